package com.zenlarix.countrysidehouseandriod.shop

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.zenlarix.countrysidehouseandriod.OSSInfoModel

class OssCredentialProvider(
    private val ossInfo: OSSInfoModel
):OSSFederationCredentialProvider(){
    /**
     * Every call wraps the values held by ossInfo and fetches nothing new, so validity ends at
     * ossInfo.Expiration.
     */
    override fun getFederationToken(): OSSFederationToken {
        return OSSFederationToken(ossInfo.AccessKeyId,ossInfo.AccessKeySecret,ossInfo.SecurityToken,ossInfo.Expiration)
    }
}
