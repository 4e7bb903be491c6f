/*
 * Runs a four-function calculator screen that builds an infix expression string from key presses
 * and evaluates it with BigDecimal arithmetic. onCreate sets up system-bar insets, may show a
 * dismissible hint containing the stored password, and attaches a CalculatorClickListener to each
 * keypad child. Key names arrive in onSymbolInput, which edits expression; an operator key
 * replaces a trailing operator instead of adding a second one, and "equal" hands off to
 * calculateExpression. That method tokenizes, converts to postfix with a shunting-yard pass,
 * evaluates, writes the plain-string value to result and clears expression, so the next operator
 * key continues from result.
 */
package com.valtedex.hidden.ui.activity.calculator

import app.sync.BaseActivity

import settings.AppSettings

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import com.valtedex.hidden.R
import com.valtedex.hidden.databinding.ActivityCalculatorBinding

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

import store.SettingsStoreHolder

import app.calculator.ActivityLauncher
import app.calculator.CalculatorClickListener
import app.ui.DialogConfirmListener
import app.ui.DialogUtils

import ext.applyStatusBarInset
import ext.getDimensionByName
import ext.setupBackPressHandler
import ext.setupEdgeToEdge
import ext.setupKeyboardInset
import ext.setupStatusBar
import ext.setupSystemBarStyle

class CalculatorActivity : BaseActivity() {

    lateinit var binding: ActivityCalculatorBinding

    /**
     * Infix text being typed, made of digits, dots and + - * /; it is emptied after each
     * successful evaluation and by "clear".
     */
    @JvmField
    var expression = ""

    /**
     * Plain-string value of the last evaluation; div, mul and add on an empty expression start
     * from it, as does minus when it is not empty, and "clear" empties it.
     */
    @JvmField
    var result = ""

    companion object : ActivityLauncher(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateAndRegister(savedInstanceState)
        binding = ActivityCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupEdgeToEdge()
        setupStatusBar()
        binding.viewForStatusBar.applyStatusBarInset()
        setupBackPressHandler()
        setupKeyboardInset()
        setupNavigationBar()
        setupSystemBarStyle()
        AppSettings.ensureInitialized()
        /**
         * The flag is stored as true once the user confirms the close dialog below, so on later
         * launches the GONE branch is taken.
         */
        val isHidePasswordHint = AppSettings.getStore().store?.get(false, "isHidePasswordHint") as Boolean
        if (isHidePasswordHint) {
            binding.containerPwdHint.visibility = View.GONE
        } else {
            binding.containerPwdHint.visibility = View.VISIBLE
            AppSettings.ensureInitialized()
            val hint = SpannableString("您的密码是：" + SettingsStoreHolder.getPassword() + "，关闭后不再展示")
            // Highlight the password that follows the 6-character prefix
            hint.setSpan(ForegroundColorSpan(getColor(R.color.red)), 6, 10, 0)
            binding.tvPwdHint.text = hint
        }
        binding.ivBtnCloseHint.setOnClickListener {
            // 264: the content in the default dark grey, with the dialog's own gravity.
            DialogUtils.showConfirmDialog(this,
                    getString(R.string.do_not_hint_again),
                    getString(R.string.pwd_hint_close_tip), 0,
                    getString(R.string.cancel),
                    getString(R.string.i_have_clear), getColor(R.color.colorPrimary), null,
                    DialogConfirmListener { confirmed ->
                        if (confirmed) {
                            // The flag is stored before the view is hidden; cancelling the dialog
                            // leaves both the flag and the view unchanged.
                            AppSettings.getStore().put(true, "isHidePasswordHint")
                            binding.containerPwdHint.visibility = View.GONE
                        }
                    }, 264)
        }
        setupKeyboard()
    }

    /**
     * The bottom margin grows by the navigation_bar_height dimension, and += means every call adds
     * it again, so it is run once from onCreate. The view binding field is nullable, so a layout
     * without viewForNavigationBar skips this.
     */
    private fun setupNavigationBar() {
        binding.viewForNavigationBar?.run {
            val height = context.getDimensionByName("navigation_bar_height")
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin += height
            layoutParams = lp
        }
    }

    /**
     * 设置键盘
     */
    private fun setupKeyboard() {
        binding.glKeypad.run {
            // The range includes childCount itself; getChildAt returns null for that index and the
            // safe call skips it.
            for (i in 0..childCount) {
                // A key's tag is a digit, or one of the key names handled in onSymbolInput.
                getChildAt(i)?.setOnClickListener(CalculatorClickListener(this@CalculatorActivity, 1))
            }
        }
    }

    /**
     * Applies one key to expression: operators are appended or swap a trailing operator, "dot"
     * starts or extends a decimal, "del" drops one character and "equal" evaluates; unknown names
     * are ignored.
     */
    fun onSymbolInput(keyName: String) {
        when (keyName) {
            "clear" -> {
                expression = ""
                result = ""
            }

            "div" -> {
                // With nothing typed, div starts from the last result, e.g. result "12" gives
                // "12/"; a lone "-" (a pending negative sign) takes no operator.
                if (expression.isEmpty()) {
                    expression = result
                } else {
                    if (expression == "-") {
                        return
                    }
                }

                val lastChar = expression.last().toString()
                // Example: "5+" becomes "5/" rather than "5+/", and "3." becomes "3.0/".
                expression = if (lastChar in listOf("*", "+", "-", "/")) {
                    expression.dropLast(1) + "/"
                } else {
                    if (lastChar == ".") {
                        expression += "0"
                    }
                    "$expression/"
                }
            }

            "mul" -> {
                if (expression.isEmpty()) {
                    expression = result
                } else {
                    if (expression == "-") {
                        return
                    }
                }

                val lastChar = expression.last().toString()
                // Same rule as div: "7-" becomes "7*" and "2." becomes "2.0*".
                expression = if (lastChar in listOf("*", "+", "-", "/")) {
                    expression.dropLast(1) + "*"
                } else {
                    if (lastChar == ".") {
                        expression += "0"
                    }
                    "$expression*"
                }
            }

            "minus" -> {
                // Unlike the other operators, minus on an empty expression with no result yields
                // "-", which the trailing-operator branch keeps as a single "-"; the tokenizer
                // then reads that leading "-" as part of the next number.
                if (expression.isEmpty()) {

                    expression = if (result.isEmpty()) {
                        "-"
                    } else {
                        result
                    }
                }

                val lastChar = expression.last().toString()
                expression = if (lastChar in listOf("*", "+", "-", "/")) {
                    expression.dropLast(1) + "-"
                } else {
                    if (lastChar == ".") {
                        expression += "0"
                    }
                    "$expression-"
                }
            }

            "add" -> {
                // As with div and mul, a lone "-" is left as it is, so add cannot turn it into
                // "+".
                if (expression.isEmpty()) {
                    expression = result
                } else {
                    if (expression == "-") {
                        return
                    }
                }

                val lastChar = expression.last().toString()
                expression = if (lastChar in listOf("*", "+", "-", "/")) {
                    expression.dropLast(1) + "+"
                } else {
                    if (lastChar == ".") {
                        expression += "0"
                    }
                    "$expression+"
                }
            }

            "equal" -> {
                calculateExpression()
            }

            "del" -> {
                // Removes one character, whether digit, dot or operator; on an empty string
                // nothing changes.
                expression = expression.dropLast(1)
            }

            "dot" -> {
                // Only the number after the last operator is checked, so "1.5+2" accepts a dot but
                // "1+2.5" does not; an empty last part, as after "5+", gets "0." and gives "5+0.".
                val pattern = Pattern.compile("[+\\-*/]")
                val parts = expression.split(pattern)
                val lastNumber = parts.lastOrNull()
                lastNumber?.run {
                    if (this.contains('.')) {
                        return
                    }
                    if (isEmpty()) {
                        expression += "0."
                    } else {
                        expression += "."
                    }
                } ?: return
            }

            else -> return
        }
    }

    /**
     * Tokenizing, conversion and evaluation work on local lists; only the final step writes the
     * fields.
     */
    private fun calculateExpression() {
        println("==============输入的表达式：$expression")

        val input = expression.replace(" ", "")

        // 用于存储分割后的表达式元素
        val tokens = mutableListOf<String>()
        // A "-" at the start or right after "(" is joined to the digits that follow, so "-5*2"
        // yields ["-5","*","2"], while "3-5" yields ["3","-","5"]; spaces and other characters are
        // skipped.
        var i = 0
        while (i < input.length) {
            val char = input[i]
            when {
            // 匹配数字（包括小数）
                char.isDigit() || char == '.' -> {
                    var j = i
                    while (j < input.length && (input[j].isDigit() || input[j] == '.')) {
                        j++
                    }
                    val token = input.substring(i, j)
                    tokens.add(token)
                    i = j
                }
            // 匹配运算符（包括负号）
                char == '+' || char == '-' || char == '*' || char == '/' || char == '(' || char == ')' -> {
                    if (char == '-' && (i == 0 || input[i - 1] == '(')) {
                        // 负号判断为负数的开头
                        var j = i + 1
                        while (j < input.length && (input[j].isDigit() || input[j] == '.')) {
                            j++
                        }
                        val token = input.substring(i, j)
                        tokens.add(token)
                        i = j
                    } else {
                        tokens.add(char.toString())
                        i++
                    }
                }
                else -> {
                    i++
                }
            }
        }

        // 使用栈实现中缀到后缀表达式的转换
        val output = mutableListOf<String>()
        val stack = mutableListOf<String>()

        // A token counts as a number when BigDecimal can parse it; "+", "-", "(" and the other
        // symbols throw NumberFormatException and go to the operator branch.
        for (token in tokens) {
            try {
                BigDecimal(token) // If it's a number, add it to output
                output.add(token)
            } catch (e: NumberFormatException) { // Operator or parenthesis
                when (token) {
                    "(" -> stack.add(token)
                    ")" -> {
                        while (stack.isNotEmpty() && stack.last() != "(") {
                            output.add(stack.removeLast())
                        }
                        if (stack.isNotEmpty() && stack.last() == "(") {
                            stack.removeLast() // Remove the "("
                        }
                    }
                    else -> {
                        // Precedence: + and - pop every stacked operator down to "(", while * and
                        // / pop only * or /, so all four are left-associative. Example "2+3*4-1"
                        // produces 2 3 4 * + 1 -.
                        while (stack.isNotEmpty() && (stack.last() != "(") &&
                            when (token) {
                                "+", "-" -> stack.last() != "("
                                else -> stack.last() == "*" || stack.last() == "/"
                            }
                        ) {
                            output.add(stack.removeLast())
                        }
                        stack.add(token)
                    }
                }
            }
        }

        // Remaining operators are flushed in reverse push order.
        while (stack.isNotEmpty()) {
            output.add(stack.removeLast())
        }

        val resultStack = mutableListOf<BigDecimal>()
        for (token in output) {
            try {
                BigDecimal(token)
                resultStack.add(BigDecimal(token))
            } catch (e: NumberFormatException) {
                if (token in arrayOf("+", "-", "*", "/")) {
                    // The right operand is on top, so b is popped before a; "8-3" gives a=8, b=3
                    // and 5.
                    val b = resultStack.removeLast()
                    val a = resultStack.removeLast()
                    // Division keeps 15 decimal places rounded half up, so 1/3 gives
                    // 0.333333333333333; a zero divisor makes divide throw ArithmeticException.
                    val res = when (token) {
                        "+" -> a.add(b)
                        "-" -> a.subtract(b)
                        "*" -> a.multiply(b)
                        "/" -> a.divide(b, 15, RoundingMode.HALF_UP)
                        else -> throw IllegalArgumentException("Invalid operator: $token")
                    }
                    resultStack.add(res)
                }
            }
        }

        // A well-formed expression leaves exactly one value; anything else ends with an exception
        // before result or expression is changed.
        if (resultStack.size != 1) {
            throw IllegalArgumentException("Invalid expression")
        }

        // Division results carry scale 15, so 6/2 gives 3.000000000000000, which stripping turns
        // into 3; toPlainString avoids the 1E+2 form that stripping 100.0 would print.
        val res = resultStack.first().let { if (it.scale() > 0) it.stripTrailingZeros() else it }
        result = res.toPlainString()

        if (result.endsWith(".0")) {
            result = result.dropLast(2)
        }

        // Clearing expression lets the next operator key start from result, e.g. a result of "5"
        // followed by add gives "5+".
        expression = ""
        return
    }
}
