// Stand-in for the Baidu Location SDK (com.baidu.location), written for this app: the address
// part of a fix.
package com.baidu.location;

public class Address {
    public final String province;
    public final String city;

    Address(String province, String city) {
        this.province = province;
        this.city = city;
    }
}
