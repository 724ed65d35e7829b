/*
 * Runs a countdown that writes the remaining seconds into a TextView once a second and disables
 * the view while the countdown runs. startTime posts the runnable at once; each run lowers time
 * and then either reposts itself after 1000 ms or calls endtTime. endtTime re-enables the view,
 * resets the count and notifies the listener. As a no-argument Handler it runs on the Looper of
 * the thread that builds it.
 */
package com.zenlarix.countrysidehouseandriod

import android.os.Handler
import android.widget.TextView

class TimeCutDown(textView:TextView):Handler(){
    private val textView:TextView=textView
    private var time=60
    private var isShowEndText=true
    private var defaultTime=60
    private var timeEndListener:OnTimeEndListener?=null
    fun setTimeEndListener(timeEndListener: OnTimeEndListener){
        this.timeEndListener=timeEndListener
    }
    fun setShowEndText(showEndText:Boolean){
        isShowEndText=showEndText
    }

    fun setTime(time:Int){
        defaultTime=time;
        this.time=time
    }
    fun startTime(){
        this.post(runnable)
        textView.isEnabled=false
    }
    /**
     * Stops further ticks and restores the start value, but leaves the view disabled and the
     * listener uncalled.
     */
    fun pauseTime(){
        removeCallbacks(runnable)
        this.time=defaultTime
    }
    fun endtTime(){
        if(isShowEndText){
            textView.text="获取验证码"
        }
        textView.isEnabled=true
        removeCallbacks(runnable)
        time=defaultTime
        timeEndListener?.timeEnd()
    }
    /**
     * Starting from 60, the first run shows "59s" at once, and "1s" appears 58 seconds later; the
     * run one second after that lowers time to 0 and ends the countdown without showing "0s".
     */
    private val runnable:Runnable=object:Runnable{
        override fun run() {
            time--
            if(time==0){
                endtTime()
            }else{
                textView.text=String.format("%ds",time)
                postDelayed(this, 1000)
            }
        }
    }
    interface OnTimeEndListener{
        fun timeEnd()
    }
}
