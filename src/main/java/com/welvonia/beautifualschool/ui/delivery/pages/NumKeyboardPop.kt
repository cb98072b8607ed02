/*
 * Shows a bottom popup with a ten-digit keypad that collects up to four digits into four display
 * slots. Views are bound and click handlers attached only after the popup appears, and each
 * showing empties earlier input. Every key or delete press edits inputList, then inputChange
 * redraws the slots, notifies the optional listener and closes the popup once four digits are
 * held. The entered value is read back through getInputTxt.
 */
package com.welvonia.beautifualschool.ui.delivery.pages

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.welvonia.beautifualschool.R

class NumKeyboardPop(context: Context) : BottomPopupView(context), View.OnClickListener {


    private val TAG: String = "NumKeyboardPop"

    private var tvFirst: TextView? = null
    private var tvSecond: TextView? = null

    private var tvThird: TextView? = null
    private var tvFour: TextView? = null

    private var btnNum1: TextView? = null
    private var btnNum2: TextView? = null
    private var btnNum3: TextView? = null
    private var btnNum4: TextView? = null
    private var btnNum5: TextView? = null
    private var btnNum6: TextView? = null
    private var btnNum7: TextView? = null
    private var btnNum8: TextView? = null
    private var btnNum9: TextView? = null
    private var btnNum0: TextView? = null

    private var ivDel: ImageView? = null
    // 要保存的输入数字列表
    private val inputList: MutableList<String> = mutableListOf()
    // 用来获取输入数字是否有改变
    private var inputChangeListener: OnClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.num_keyboard_pop
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Binding happens here rather than on creation, so every view field stays null until the
        // popup has been shown.
        initView()
    }

    private fun initView(){
         btnNum0 = findViewById<TextView>(R.id.num_keyboard_tv_0)
        btnNum0?.setOnClickListener(this)

        btnNum1 = findViewById<TextView>(R.id.num_keyboard_tv_1)
        btnNum1?.setOnClickListener(this)

        btnNum2 = findViewById<TextView>(R.id.num_keyboard_tv_2)
        btnNum2?.setOnClickListener(this)

        btnNum3 = findViewById<TextView>(R.id.num_keyboard_tv_3)
        btnNum3?.setOnClickListener(this)

        btnNum4 = findViewById<TextView>(R.id.num_keyboard_tv_4)
        btnNum4?.setOnClickListener(this)

        btnNum5 = findViewById<TextView>(R.id.num_keyboard_tv_5)
        btnNum5?.setOnClickListener(this)

        btnNum6 = findViewById<TextView>(R.id.num_keyboard_tv_6)
        btnNum6?.setOnClickListener(this)

        btnNum7 = findViewById<TextView>(R.id.num_keyboard_tv_7)
        btnNum7?.setOnClickListener(this)

        btnNum8 = findViewById<TextView>(R.id.num_keyboard_tv_8)
        btnNum8?.setOnClickListener(this)

        btnNum9 = findViewById<TextView>(R.id.num_keyboard_tv_9)
        btnNum9?.setOnClickListener(this)

        ivDel = findViewById<ImageView>(R.id.num_keyboard_iv_del)
        ivDel?.setOnClickListener(this)

        tvFirst = findViewById<TextView>(R.id.num_keyboard_tv_first);
        tvSecond = findViewById<TextView>(R.id.num_keyboard_tv_second);
        tvThird = findViewById<TextView>(R.id.num_keyboard_tv_third);
        tvFour = findViewById<TextView>(R.id.num_keyboard_tv_four);


        // Clearing then redrawing blanks all four slots and fires the listener once with no
        // digits.
        inputList.clear()
        inputChange()
    }

    override fun onClick(view: View) {

        // Delete on an empty list does nothing; otherwise it drops the most recent digit, e.g.
        // ["5","2"] becomes ["5"].
        if (view.id == R.id.num_keyboard_iv_del){
            // 删除
            if (inputList.isNotEmpty()){
                inputList.removeAt(inputList.size -1)
            }
        }else{
            // 添加
            val txt = (view as TextView).text.toString()
            // With four digits already held, the new digit replaces the fourth, so the list never
            // grows past four.
            if (inputList.size >= 4){
                inputList.removeAt(inputList.size -1)
            }
            inputList.add(txt)
        }
        inputChange()
    }

    private fun inputChange(){
        // Slots past the list length are blanked, so a delete visibly empties the last filled box.
        tvFirst?.text = if (inputList.size > 0) inputList[0] else ""
        tvSecond?.text = if (inputList.size > 1) inputList[1] else ""
        tvThird?.text = if (inputList.size > 2) inputList[2] else ""
        tvFour?.text = if (inputList.size > 3) inputList[3] else ""

        if (inputChangeListener != null){
            // The listener always receives tvFirst as its view, whatever key was pressed, so it
            // must call getInputTxt to learn the value.
            inputChangeListener?.onClick(tvFirst)
        }

        // The popup closes only after the listener has seen the full four-digit entry.
        if (inputList.size == 4){
            dismiss()
        }

    }

    fun setInputChangeListener(inputChangeListener: OnClickListener?) {
        this.inputChangeListener = inputChangeListener
    }

    /**
     * Joins digits in entry order, e.g. ["1","0","2"] gives "102"; empty input gives an empty
     * string.
     */
    fun getInputTxt(): String{
        val buffer = StringBuilder()
        inputList.forEach {
            buffer.append(it)
        }
        Log.d(TAG, "inputList：${buffer}")
        return buffer.toString()
    }


}
