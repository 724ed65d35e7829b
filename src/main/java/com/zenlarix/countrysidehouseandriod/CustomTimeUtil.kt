/*
 * Converts epoch timestamps to date strings in several patterns and parses two patterns back to
 * milliseconds. Most formatters accept seconds or milliseconds and pick the unit by digit count.
 * Each call builds a fresh SimpleDateFormat with the device's default locale and time zone, so no
 * formatter is shared between calls and output follows device settings.
 */
package com.zenlarix.countrysidehouseandriod

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

class CustomTimeUtil {

    companion object {
        fun TimestampToDateStringValue(time: Long): String {
            // More than 11 characters is read as milliseconds: 1700000000000, with 13 digits, is
            // used as is, while 1700000000, with 10 digits, is treated as seconds and multiplied
            // by 1000 below.
            if (time.toString().length > 11) {
                val sdr = SimpleDateFormat("yyyy-MM-dd")
                return sdr.format(Date(time))
            }
            val sdr = SimpleDateFormat("yyyy-MM-dd")
            return sdr.format(Date(time * 1000))
        }

        fun TimestampToDateYearMonthDayStringValue(time: Long): String {
            if (time.toString().length > 11) {
                val sdr = SimpleDateFormat("yyyy年MM月dd日")
                return sdr.format(Date(time))
            }
            val sdr = SimpleDateFormat("yyyy年MM月dd日")
            return sdr.format(Date(time * 1000))
        }

        /**
         * Year and month digits with no separator, such as 202311.
         */
        fun TimestampToDateYearMonthOSS(time: Long): String {
            if (time.toString().length > 11) {
                val sdr = SimpleDateFormat("yyyyMM")
                return sdr.format(Date(time))
            }
            val sdr = SimpleDateFormat("yyyyMM")
            return sdr.format(Date(time * 1000))
        }

        /**
         * Only the two-digit day of the month, such as 05.
         */
        fun TimestampToDateYearMonthOSSDay(time: Long): String {
            if (time.toString().length > 11) {
                val sdr = SimpleDateFormat("dd")
                return sdr.format(Date(time))
            }
            val sdr = SimpleDateFormat("dd")
            return sdr.format(Date(time * 1000))
        }

        fun TimestampToDateTimeStringCNValue(time: Long): String {
            if (time.toString().length > 11) {
                val sdr = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                return sdr.format(Date(time))
            }
            val sdr = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
            return sdr.format(Date(time * 1000))
        }

        fun TimestampToDateTimeStringDownloadValue(time: Long): String {
            if (time.toString().length > 11) {
                val sdr = SimpleDateFormat("yyyy_MM_dd_HH_mm")
                return sdr.format(Date(time))
            }
            val sdr = SimpleDateFormat("yyyy_MM_dd_HH_mm")
            return sdr.format(Date(time * 1000))
        }

        fun TimestampToDateTimeStringValue(time: Long): String {
            if (time.toString().length > 11) {
                val sdr = SimpleDateFormat("yyyy-MM-dd HH:mm")
                return sdr.format(Date(time))

            }
            val sdr = SimpleDateFormat("yyyy-MM-dd HH:mm")
            return sdr.format(Date(time * 1000))
        }

        fun TimestampToMonthDayString(time: Long): String {
            if (time.toString().length > 11) {
                val sdr = SimpleDateFormat("MM月dd日")
                // DateFormat.format takes a Number and reads it as epoch milliseconds, so no Date
                // wrapper is needed here.
                return sdr.format(time)
            }
            val sdr = SimpleDateFormat("MM月dd日")
            return sdr.format(time * 1000)
        }

        /**
         * There is no digit-count check here, so the value is always read as milliseconds and a
         * seconds value must be multiplied by 1000 first.
         */
        fun TimestampToHoursMinString(time: Long): String {
            val sdr = SimpleDateFormat("HH:mm")
            return sdr.format(time)
        }

        /**
         * Parsing starts at index 0 and ignores any text after the date. The result is
         * milliseconds at midnight of that day in the default zone.
         */
        fun transDateStringToTimeStamp(date: String): Long {
            val pos = ParsePosition(0)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val strToDate = sdf.parse(date,pos)
            return strToDate.getTime()
        }

        /**
         * Works like the date-only parser but also reads hour and minute, so the seconds and
         * milliseconds of the result are zero.
         */
        fun transDateTimeStringToTimeStamp(date: String): Long {
            val pos = ParsePosition(0)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val strToDate = sdf.parse(date,pos)
            return strToDate.getTime()
        }
    }

}
