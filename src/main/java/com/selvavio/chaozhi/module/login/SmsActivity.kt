/*
 * Collects a four-box SMS code for a phone number passed in by a caller and hands it back as an
 * activity result. start launches the screen for result with request code 1111 and a "phone"
 * extra. initView shows the number, chains the boxes so an edit in each moves focus to the next,
 * and starts a 60-second countdown shown in the des view. An edit in the fourth box joins the four
 * texts, returns them under "sms" with RESULT_OK and finishes. onDestroy cancels the timer so its
 * callbacks stop once the screen is gone.
 */
package com.selvavio.chaozhi.module.login

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.selvavio.chaozhi.binding.FormBinding
import com.draroro.base.BaseActivity
import com.beltenor.xuezhi.R
import java.util.Locale

class SmsActivity : BaseActivity<FormBinding>() {

    /**
     * Inner class so that findViewById and getString resolve against this activity's views and
     * resources.
     */
    inner class SmsCodeCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            val sms = findViewById<TextView>(R.id.des)
            sms.text = "0s"
        }

        override fun onTick(millisUntilFinished: Long) {
            val sms = findViewById<TextView>(R.id.des)
            // Whole seconds come from integer division of the remaining milliseconds, so 42500 ms
            // left shows 42 through the getCodeFormat pattern.
            val format = String.format(Locale.getDefault(), getString(R.string.getCodeFormat), millisUntilFinished.toInt() / 1000)
            sms.text = format
        }

    }

    companion object {
        fun start(activity: Activity?, phone: String) {
            // The caller receives the code in onActivityResult under request code 1111; a null
            // activity means nothing is launched.
            activity?.startActivityForResult(Intent(activity, SmsActivity::class.java).apply {
                putExtra("phone", phone)
            }, 1111)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sms
    }

    override fun initView() {
        val phone = findViewById<TextView>(R.id.phone)
        // A missing extra shows an empty number instead of null.
        phone.text = intent?.getStringExtra("phone") ?: ""

        // Each code box moves the focus on to the next one once it is filled
        val sms1 = findViewById<EditText>(R.id.text1)
        // Focus starts on the first box so typing can begin at once.
        sms1.requestFocus()
        sms1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged fires on any edit, a deletion included, so focus moves on to
                // the next box whenever this box's text changes.
                findViewById<EditText>(R.id.text2).requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        val sms2 = findViewById<EditText>(R.id.text2)
        sms2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                findViewById<EditText>(R.id.text3).requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        val sms3 = findViewById<EditText>(R.id.text3)
        sms3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                findViewById<EditText>(R.id.text4).requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // The last box completes the code and returns it to the caller
        val sms4 = findViewById<EditText>(R.id.text4)
        sms4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Boxes one to three are read at this moment and s is the fourth box's own text,
                // so the result is whatever the four boxes hold when the last one changes.
                val mSms = findViewById<EditText>(R.id.text1).text.toString() + findViewById<EditText>(R.id.text2).text.toString() + findViewById<EditText>(R.id.text3).text.toString() +  s
                val intent = Intent().apply {
                    putExtra("sms", mSms)
                }
                // The result is set before finish so it reaches the caller that used start.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // 60000 ms in 1000 ms steps gives about sixty ticks; the reference is kept so onDestroy
        // can cancel it.
        countDownTimer = SmsCodeCountDownTimer(60000, 1000).also { it.start() }
    }

    override fun initData() {}

    override fun initListener() {}

    private var countDownTimer: SmsCodeCountDownTimer? = null

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from writing to views after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
