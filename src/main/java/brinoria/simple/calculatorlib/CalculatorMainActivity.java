/*
 * Runs a keypad calculator screen where each key press edits a text expression made of digits,
 * '.', and the operator characters +, -, × and ÷. onCreate inflates the layout, checks that every
 * required view exists, builds the binding and makes the activity the click listener, so all input
 * flows through onClick. onClick first changes the shared editing state (expression,
 * operatorIndices, currentDigitCount, decimalAllowed, isTypingNumber, showingResult, hasError) in
 * a branch chosen by which view was clicked. Unless that branch returned early, it then copies the
 * expression to a view and, while a number is being typed, tokenizes it into postfix order and
 * evaluates it for a live result. getLastNumber, the percent key and the delete key all rely on
 * operatorIndices holding the position of every operator character in expression.
 */
package brinoria.simple.calculatorlib;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import functions.Function2;
import functions.FunctionRegistry;

import operators.Operator;
import operators.OperatorRegistry;

import com.google.android.gms.internal.ads.CalculatorFilterBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;

import math.parser.FunctionToken;
import math.parser.NumberToken;
import math.parser.OperatorToken;
import math.parser.ParenthesisToken;
import math.parser.Token;
import math.parser.UnknownFunctionException;
import math.parser.VariableToken;

import app.adapters.NumberParser;

import app.core.multi.MultiRoleHolder;

import app.db.util.PaymentSdkUtils;

import res.LayoutIds;
import res.ViewIds;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Stack;

import v3.NumberFormatter;

import text.StringBuilderUtils;
import text.StringUtils2;

/**
 * Implements View.OnClickListener itself, so one onClick serves every key and must tell keys apart
 * by comparing the clicked view against the binding's fields.
 */
public final class CalculatorMainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned once in onCreate and read through getBinding, which throws if anything reads it
     * before that assignment.
     */
    public CalculatorFilterBinding binding;
    /**
     * Length in characters of the number being typed, counting a '.' too. The digit branch refuses
     * new digits once it reaches 15 unless a result is showing, and operator keys reset it to 0.
     */
    public int currentDigitCount;
    /**
     * Set by the branch for views.i. The next operator key then reuses the shown result as the
     * start of a new expression, while a digit or '.' key discards it and starts over.
     */
    public boolean showingResult;
    /**
     * True while expression ends in a number. Operator keys append only when it is set and
     * otherwise swap the trailing operator, and live evaluation at the end of onClick runs only
     * when it is set.
     */
    public boolean isTypingNumber;
    /**
     * Cleared once the current number holds a '.', so a second '.' key is ignored. Operator keys,
     * deleting the '.', clear and starting a fresh expression set it again.
     */
    public boolean decimalAllowed = true;
    /**
     * Raw input with × and ÷ kept as typed and grouping commas removed; it is converted to '*' and
     * '/' only for evaluation.
     */
    public final StringBuilder expression = new StringBuilder();
    /**
     * Index in expression of each appended operator character, in order, so the newest entry marks
     * where the current number begins. It must be cleared whenever expression is cleared and
     * trimmed whenever a trailing operator is deleted, or substrings taken after the last operator
     * come out wrong.
     */
    public final ArrayList operatorIndices = new ArrayList<>();
    /**
     * Set when evaluation throws. The operator, percent and equals keys return at once while it is
     * set; the clear key or a later successful evaluation resets it.
     */
    public boolean hasError;

    /**
     * resultMode enlarges the view in w to 50sp and shrinks the one in x to 25sp; otherwise they
     * get 40sp and 30sp. Only the branch for views.i passes true, and every editing key passes
     * false, so any edit after a result restores the editing sizes.
     */
    public final void setResultTextSize(boolean resultMode) {
        CalculatorFilterBinding views = getBinding();
        if (resultMode) {
            ((TextView) views.w).setTextSize(TypedValue.COMPLEX_UNIT_SP, 50.0f);
            ((TextView) views.x).setTextSize(TypedValue.COMPLEX_UNIT_SP, 25.0f);
        } else {
            ((TextView) views.w).setTextSize(TypedValue.COMPLEX_UNIT_SP, 40.0f);
            ((TextView) views.x).setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f);
        }
    }

    /**
     * The en-IN number instance groups digits with commas and, by default, keeps at most three
     * fraction digits, so 0.12345 gives "0.123". Callers that feed the text back into expression
     * strip the commas first.
     */
    public static String formatAmount(double amount) {
        String formattedAmount = NumberFormat.getNumberInstance(new Locale("en", "IN")).format(amount);
        Intrinsics.checkNotNullExpressionValue(formattedAmount, "formatter.format(Amount)");
        return formattedAmount;
    }

    /**
     * Returns the binding assigned in onCreate; before that, Intrinsics throws, so the throw null
     * after it is unreachable and only ends the method.
     */
    public final CalculatorFilterBinding getBinding() {
        CalculatorFilterBinding views = binding;
        if (views != null) {
            return views;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns the text after the last recorded operator, or the whole expression when none is
     * recorded. With expression "12+30" and operatorIndices [2] it returns "30"; with "12+" it
     * returns an empty string, which the digit branch treats as a number that isn't "0".
     */
    public final String getLastNumber() {
        String tempVal;
        if (operatorIndices.size() > 0) {
            tempVal = expression.substring(((Number) NumberParser.getFromEnd(operatorIndices, 1)).intValue() + 1);
        } else {
            tempVal = expression.toString();
        }
        Log.i("almighty_push", "expValue : " + tempVal);
        Intrinsics.checkNotNullExpressionValue(tempVal, "tempVal");
        return tempVal;
    }

    // Function to replace the last operator with the new operator
    public final void replaceLastOperator(char newOperator) {
        // Swap only a trailing operator that differs from the new operator. The position is
        // unchanged, so operatorIndices stays valid.
        if (expression.length() > 0 && !Character.isDigit(expression.charAt(StringUtils2.lastIndex(expression))) && expression.charAt(StringUtils2.lastIndex(expression)) != '.' && expression.charAt(StringUtils2.lastIndex(expression)) != newOperator) {
            // With "12+" and newOperator '×', the '+' is removed and '×' appended, giving "12×".
            // An empty expression is left alone, so an operator key pressed before any digit does
            // nothing.
            expression.deleteCharAt(StringUtils2.lastIndex(expression));
            expression.append(newOperator);
        }
    }

    /**
     * Dispatches on the identity of the clicked view. Views not matched by any named branch are
     * treated as digit keys whose text is appended. After every branch that does not return early,
     * the expression is mirrored into the view in x, and a live result is computed if a number is
     * being typed.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        String tempVal;
        CalculatorFilterBinding views = getBinding();
        // The four operator branches follow one pattern; this one, appending '+', is described in
        // detail.
        if (Intrinsics.areEqual(view, (ImageView) views.c)) {
            // Returning here also skips the screen update at the end of onClick, so after a failed
            // evaluation the operator keys do nothing until the clear key is pressed.
            if (hasError) return;
            // Continue from a shown result: a result text such as "= 1,234.5" becomes the new
            // expression "1234.5" with the old operator positions dropped, while the view keeps
            // "1,234.5" with only '=' and spaces removed.
            if (showingResult) {
                showingResult = false;
                StringBuilderUtils.clear(expression);
                operatorIndices.clear();
                expression.append(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(((TextView) views.w).getText().toString(), "=", ""), " ", ""), ",", ""));
                ((TextView) views.w).setText(StringUtils2.replace(StringUtils2.replace(((TextView) views.w).getText().toString(), "=", ""), " ", ""));
            }
            // Appending records the operator's own index, e.g. "12" becomes "12+" and 2 is added.
            // A second operator key in a row goes to replaceLastOperator instead, so pressing two
            // operator keys leaves only one operator.
            if (isTypingNumber) {
                expression.append("+");
                decimalAllowed = true;
                isTypingNumber = false;
                operatorIndices.add(StringUtils2.lastIndex(expression));
            } else {
                replaceLastOperator('+');
            }
            // The next number starts empty, so the 15-character limit counts again from here.
            currentDigitCount = 0;
            setResultTextSize(false);
        } else if (Intrinsics.areEqual(view, (ImageView) views.r)) {
            if (hasError) return;
            if (showingResult) {
                showingResult = false;
                StringBuilderUtils.clear(expression);
                operatorIndices.clear();
                expression.append(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(((TextView) views.w).getText().toString(), "=", ""), " ", ""), ",", ""));
                ((TextView) views.w).setText(StringUtils2.replace(StringUtils2.replace(((TextView) views.w).getText().toString(), "=", ""), " ", ""));
            }
            // '-' is appended only after a number, so a leading minus can't be typed with this
            // key.
            if (isTypingNumber) {
                expression.append("-");
                decimalAllowed = true;
                isTypingNumber = false;
                operatorIndices.add(StringUtils2.lastIndex(expression));
            } else {
                replaceLastOperator('-');
            }
            currentDigitCount = 0;
            setResultTextSize(false);
        } else if (Intrinsics.areEqual(view, (ImageView) views.l)) {
            if (hasError) return;
            if (showingResult) {
                showingResult = false;
                StringBuilderUtils.clear(expression);
                operatorIndices.clear();
                expression.append(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(((TextView) views.w).getText().toString(), "=", ""), " ", ""), ",", ""));
                ((TextView) views.w).setText(StringUtils2.replace(StringUtils2.replace(((TextView) views.w).getText().toString(), "=", ""), " ", ""));
            }
            if (isTypingNumber) {
                expression.append("\u00D7");
                decimalAllowed = true;
                isTypingNumber = false;
                operatorIndices.add(StringUtils2.lastIndex(expression));
            } else {
                replaceLastOperator('\u00D7');
            }
            currentDigitCount = 0;
            setResultTextSize(false);
        } else if (Intrinsics.areEqual(view, (ImageView) views.f)) {
            if (hasError) return;
            if (showingResult) {
                showingResult = false;
                StringBuilderUtils.clear(expression);
                operatorIndices.clear();
                expression.append(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(((TextView) views.w).getText().toString(), "=", ""), " ", ""), ",", ""));
                ((TextView) views.w).setText(StringUtils2.replace(StringUtils2.replace(((TextView) views.w).getText().toString(), "=", ""), " ", ""));
            }
            if (isTypingNumber) {
                expression.append("\u00F7");
                decimalAllowed = true;
                isTypingNumber = false;
                operatorIndices.add(StringUtils2.lastIndex(expression));
            } else {
                replaceLastOperator('\u00F7');
            }
            currentDigitCount = 0;
            setResultTextSize(false);
        } else if (Intrinsics.areEqual(view, (ImageView) views.o)) {
            if (hasError) return;
            // Acts only while a number is being typed, so after an operator or on an empty
            // expression the key does nothing.
            if (isTypingNumber && expression.length() > 0) {
                // the last number starts after the last operator, unless the expression ends with that operator
                if (operatorIndices.size() > 0 && !Integer.valueOf(StringUtils2.lastIndex(expression)).equals(NumberParser.getFromEnd(operatorIndices, 1))) {
                    tempVal = expression.substring(((Number) NumberParser.getFromEnd(operatorIndices, 1)).intValue() + 1);
                    Intrinsics.checkNotNullExpressionValue(tempVal, "expression.substring(((o…ionArray.size - 1]) + 1))");
                    tempVal = StringUtils2.replace(tempVal, ",", "");
                } else {
                    // With no earlier operator, the whole expression is the number, e.g. "20".
                    tempVal = expression.toString();
                    Intrinsics.checkNotNullExpressionValue(tempVal, "expression.toString()");
                    tempVal = StringUtils2.replace(tempVal, ",", "");
                }
                Log.i("almighty_push", "expValue : ".concat(tempVal));
                // Multiplies by 0.01, so "20" gives 0.2.
                final Number percentValue = (Double.parseDouble(tempVal) * 0.01);
                Log.i("almighty_push", "lastOperatorPosition : " + operatorIndices);
                Log.i("almighty_push", "expression.lastIndex : " + StringUtils2.lastIndex(expression));
                // Removes the current number by deleting from the end once per character it spans;
                // with "50+20" and operatorIndices [2], start is 3 and end is 5, so two deletions
                // leave "50+".
                if (operatorIndices.size() > 0 && !Integer.valueOf(StringUtils2.lastIndex(expression)).equals(NumberParser.getFromEnd(operatorIndices, 1))) {
                    int startIndex = ((Number) NumberParser.getFromEnd(operatorIndices, 1)).intValue() + 1;
                    int endIndex = expression.length();
                    for (int i = startIndex; i < endIndex; i++) {
                        expression.deleteCharAt(StringUtils2.lastIndex(expression));
                    }
                } else {
                    // With no operator before it, the number is the whole expression, so every
                    // character is deleted.
                    int endIndex = expression.length();
                    for (int i = 0; i < endIndex; i++) {
                        expression.deleteCharAt(StringUtils2.lastIndex(expression));
                    }
                }
                // The scaled value passes through formatAmount, so it keeps at most three fraction
                // digits, and then commas are stripped; 0.2 gives "0.2" and the expression becomes
                // "50+0.2".
                String scaled = StringUtils2.replace(formatAmount(percentValue.doubleValue()), ",", "");
                expression.append(scaled);
                // A whole-number result, such as "5" from 500, still allows a '.' afterwards.
                decimalAllowed = !scaled.contains(".");
                // Counts the characters of the Double's own string form rather than the appended
                // text: 0.2 gives "0.2" and a count of 3, and 5.0 also gives 3 though only "5" was
                // appended.
                currentDigitCount = percentValue.toString().length();
                setResultTextSize(false);
            }
        } else if (Intrinsics.areEqual(view, (TextView) views.g)) {
            // After a result, '.' starts a fresh expression and the shown result is replaced by
            // "0".
            if (showingResult) {
                showingResult = false;
                StringBuilderUtils.clear(expression);
                currentDigitCount = 0;
                operatorIndices.clear();
                decimalAllowed = true;
                ((TextView) views.w).setText("0");
            }
            if (decimalAllowed) {
                // Nothing typed in this number yet, so a leading zero is supplied: "12+" becomes
                // "12+0." and the count starts at 2. isTypingNumber is not set here, so no live
                // result appears until a digit follows.
                if (currentDigitCount == 0) {
                    expression.append("0.");
                    currentDigitCount = 2;
                    Log.i("almighty_push", "expValue : " + currentDigitCount);
                } else {
                    expression.append(".");
                    currentDigitCount++;
                }
                // Stays false until an operator key, deleting the '.', clear or a fresh expression
                // sets it again.
                decimalAllowed = false;
                setResultTextSize(false);
            }
        } else if (Intrinsics.areEqual(view, (ImageView) views.i)) {
            if (hasError) return;
            // Marks the value as final: if a number is being typed, the evaluation at the end of
            // onClick prefixes it with "= ", and the enlarged result size holds until the next
            // edit.
            showingResult = true;
            setResultTextSize(true);
        } else if (Intrinsics.areEqual(view, (ImageView) views.d)) {
            // Clear key: resets every editing field and the error flag, but only when there is
            // something to clear.
            if (expression.length() > 0) {
                StringBuilderUtils.clear(expression);
                isTypingNumber = false;
                decimalAllowed = true;
                operatorIndices.clear();
                ((TextView) views.w).setText("0");
                setResultTextSize(false);
                hasError = false;
                currentDigitCount = 0;
            }
        } else if (Intrinsics.areEqual(view, (ImageView) views.e)) {
            // Deleting turns a shown result back into an editable expression without clearing it.
            if (showingResult) {
                showingResult = false;
            }

            // Computed before the emptiness check but used only when expression is non-empty.
            int lastIndex = StringUtils2.lastIndex(expression);

            if (expression.length() > 0) {
                char lastCharacter = expression.charAt(lastIndex);
                // Removing an operator also drops its recorded position, so operatorIndices keeps
                // matching expression.
                if (lastCharacter == '+' || lastCharacter == '-' || lastCharacter == '\u00D7' || lastCharacter == '\u00F7') {
                    if (operatorIndices.size() > 0) {
                        operatorIndices.remove(operatorIndices.size() - 1);
                    }
                } else if (lastCharacter == '.') {
                    decimalAllowed = true;
                    currentDigitCount--;
                }
                expression.deleteCharAt(lastIndex);

                // State is rebuilt from the new last character rather than undone step by step.
                if (expression.length() > 0) {
                    char lastCharacter1 = expression.charAt(StringUtils2.lastIndex(expression));
                    // Now ending in an operator, so the next key starts a new number with an empty
                    // count.
                    if (lastCharacter1 == '+' || lastCharacter1 == '-' || lastCharacter1 == '\u00D7' || lastCharacter1 == '\u00F7') {
                        isTypingNumber = false;
                        if (!decimalAllowed) {
                            decimalAllowed = true;
                        }
                        currentDigitCount = 0;
                    } else if (lastCharacter1 == '.') {
                        decimalAllowed = false;
                    } else {
                        // Ending in a digit: count and decimal flag are recomputed from the part
                        // after the last operator. For "12+3.5" with [2] that part is "3.5",
                        // giving count 3 and no further point.
                        if (operatorIndices.size() > 0) {
                            tempVal = expression.substring(((Number) NumberParser.getFromEnd(operatorIndices, 1)).intValue() + 1);
                            Intrinsics.checkNotNullExpressionValue(tempVal, "tempVal");
                            decimalAllowed = !StringUtils2.contains(tempVal, ".", false);
                            currentDigitCount = tempVal.length();
                            Log.i("almighty_push", "expValue : ".concat(tempVal));
                            Log.i("almighty_push", "expValue : " + currentDigitCount);
                        } else {
                            // With no operator the count is the whole expression's length;
                            // decimalAllowed is left as it was.
                            currentDigitCount = expression.length();
                            Log.i("almighty_push", "expValue : " + expression);
                            Log.i("almighty_push", "expValue : " + currentDigitCount);
                        }
                        isTypingNumber = true;
                    }
                }

                // An emptied expression returns to the starting state and the view shows "0".
                if (expression.length() == 0) {
                    isTypingNumber = false;
                    decimalAllowed = true;
                    currentDigitCount = 0;
                    ((TextView) getBinding().w).setText("0");
                }

                setResultTextSize(false);
            }
        } else if (currentDigitCount < 15 || showingResult) {

            // A digit after a result starts a fresh expression.
            if (showingResult) {
                showingResult = false;
                StringBuilderUtils.clear(expression);
                operatorIndices.clear();
                currentDigitCount = 0;
                decimalAllowed = true;
            }

            // The ten views registered without their own branch are all TextViews, so this cast
            // holds for them.
            TextView key = (TextView) view;
            // Leading zero rule: a "0" key is ignored when the current number is already just "0".
            if (currentDigitCount == 1 && Intrinsics.areEqual(key.getText(), "0") && Intrinsics.areEqual(getLastNumber(), "0")) {
                return;
            } else if (Intrinsics.areEqual(getLastNumber(), "0")) {
                CharSequence text = key.getText();
                Intrinsics.checkNotNullExpressionValue(text, "view.text");
                int textLength = text.length();
                // The key's text must be exactly one character; otherwise an exception is thrown.
                if (textLength == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                if (textLength != 1) {
                    throw new IllegalArgumentException("Char sequence has more than one element.");
                }
                char keyValue = text.charAt(0);
                // Skipped when the last character already equals the key, so nothing changes.
                if (expression.length() > 0 && expression.charAt(StringUtils2.lastIndex(expression)) != keyValue) {
                    expression.deleteCharAt(StringUtils2.lastIndex(expression));
                    expression.append(keyValue);
                }
            } else {
                // Ordinary case: the key's text is appended and counted.
                expression.append(key.getText().toString());
                currentDigitCount++;
            }
            isTypingNumber = true;
            setResultTextSize(false);
        } else
            Toast.makeText(this, "Enter only 15 digits", Toast.LENGTH_LONG).show();
        ((TextView) views.x).setText(expression.toString());
        ((TextView) views.x).setMovementMethod(new ScrollingMovementMethod());
        // Live evaluation runs only while a number is being typed. An expression that ends in '.'
        // is not evaluated, and an empty one shows "0".
        if (isTypingNumber) {
            if (expression.length() > 0) {
                if (Character.isDigit(expression.charAt(StringUtils2.lastIndex(expression)))) {
                    String expTxt = expression.toString();
                    Intrinsics.checkNotNullExpressionValue(expTxt, "expression.toString()");

                    // Maps ÷ and × to the '/' and '*' used for operator lookup and strips commas.
                    String normalized = StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(expTxt, "÷", "/"), "×", "*"), ",", "");
                    if (normalized.trim().length() == 0) {
                        throw new IllegalArgumentException("Expression can not be empty");
                    }
                    // These maps stay empty, so only built-in operators and functions are found,
                    // although the lookups below still consult the maps first.
                    HashMap userOperators = new HashMap<>(4);
                    HashMap userFunctions = new HashMap<>(4);
                    HashSet<String> variableNames = new HashSet<>(4);
                    if (normalized.length() == 0) {
                        throw new IllegalArgumentException("The expression can not be empty");
                    }
                    // Names the tokenizer resolves as variables rather than as functions.
                    variableNames.add("pi");
                    variableNames.add("π");
                    variableNames.add("e");
                    variableNames.add("φ");
                    // Throws if any variable name is also a built-in function name, so the
                    // variable-first lookup below can't hide a function.
                    for (String variableName : variableNames) {
                        if (FunctionRegistry.getBuiltinFunction(variableName) != null || userFunctions.containsKey(variableName)) {
                            throw new IllegalArgumentException(CursorResponseHelpers.concat("A variable can not have the same name as a function [", variableName, "]"));
                        }
                    }
                    // tokenize and convert to postfix order (shunting-yard)
                    Stack tokenStack = new Stack<>();
                    // outputQueue receives tokens in postfix order, while tokenStack holds pending
                    // operators, functions and opening brackets.
                    ArrayList outputQueue = new ArrayList<>();
                    // chars is the trimmed text and length is its size; both stay fixed for the
                    // whole loop.
                    char[] chars = normalized.trim().toCharArray();
                    int length = chars.length;
                    int pos = 0;
                    Token lastToken = null;
                    // Each pass reads one token at pos and moves pos past it. When an implicit '*'
                    // is inserted instead, pos stays put, so the same character is read again on
                    // the next pass.
                    while (chars.length > pos) {
                        char ch;
                        for (ch = chars[pos]; Character.isWhitespace(ch); ch = chars[pos]) {
                            pos++;
                        }
                        Token token;
                        tokenize:
                        {
                            // A digit or '.' starts a number.
                            if (Character.isDigit(ch) || ch == '.') {
                                if (lastToken != null) {
                                    int lastType = lastToken.tokenType;
                                    // A digit right after a type-1 token is rejected; the message
                                    // reports the character, its code and pos.
                                    if (lastType == 1) {
                                        throw new IllegalArgumentException(NumberFormatter.appendAndToString(new StringBuilder("Unable to parse char '").append(ch)
                                                .append("' (Code:").append((int) ch).append(") at ["), pos, "]"));
                                    }
                                    // After any token other than types 2, 4, 3 or 7, which the
                                    // switch below handles as operators, opening brackets,
                                    // functions and separators, a '*' is inserted before the
                                    // number; "(2)3" is read as (2)*3.
                                    if (lastType != 2 && lastType != 4 && lastType != 3 && lastType != 7) {
                                        // implicit multiplication
                                        token = new OperatorToken(OperatorRegistry.getBuiltinOperator('*', 2));
                                        lastToken = token;
                                        break tokenize;
                                    }
                                }
                                // Scans digits, '.', 'e' or 'E', and a sign right after 'e' or
                                // 'E'. For "1.5e-3+2" from pos 0 it stops at '+' with numberLength
                                // 6, covering "1.5e-3".
                                int end = pos + 1;
                                if (length > end) {
                                    int numberLength = 1;
                                    int offset;
                                    while (true) {
                                        offset = pos + numberLength;
                                        if (length <= offset) {
                                            break;
                                        }
                                        char next = chars[offset];
                                        char previous = chars[offset - 1];
                                        boolean afterExponent = previous == 'e' || previous == 'E';
                                        if (!Character.isDigit(next) && (next != '.' && next != 'e' && next != 'E')
                                                && (!afterExponent || next != '-' && next != '+')) {
                                            break;
                                        }
                                        numberLength++;
                                        end++;
                                    }
                                    // a trailing exponent marker is not part of the number
                                    char lastChar = chars[offset - 1];
                                    // For "2e" the number is just "2", and the 'e' is left for the
                                    // next pass, which reads it as a name.
                                    if (lastChar == 'e' || lastChar == 'E') {
                                        numberLength--;
                                        end--;
                                    }
                                    // Double.parseDouble accepts the exponent form, so "1.5e-3"
                                    // gives 0.0015.
                                    token = new NumberToken(Double.parseDouble(String.valueOf(chars, pos, numberLength)));
                                } else {
                                    // A character at the very end of the input is parsed on its
                                    // own without scanning.
                                    token = new NumberToken(Double.parseDouble(String.valueOf(ch)));
                                }
                                // end is one past the last character used, so pos resumes right
                                // after the number.
                                pos = end;
                                lastToken = token;
                            } else if (ch == ',') {
                                pos++;
                                token = new ParenthesisToken(0);
                                lastToken = token;
                            } else {
                                // '(', '{' and '[' open a bracket, and ')', '}' and ']' close one;
                                // anything else is an operator character or a name.
                                if (ch != '(' && ch != '{' && ch != '[') {
                                    if (ch != ')' && ch != '}' && ch != ']') {
                                        char[] operatorChars = Operator.ALLOWED_CHARS;
                                        int charIndex = 0;
                                        while (true) {
                                            // Checks ch against the first 18 entries of the
                                            // allowed operator characters.
                                            if (charIndex < 18) {
                                                if (ch == operatorChars[charIndex]) {
                                                    // Collects the longest run of consecutive allowed
                                                    // operator characters starting at pos, e.g. "*-" in
                                                    // "3*-2".
                                                    StringBuilder symbol = new StringBuilder();
                                                    symbol.append(ch);
                                                    int symbolLength = 1;
                                                    collect:
                                                    while (true) {
                                                        int offset = pos + symbolLength;
                                                        if (length <= offset) {
                                                            break;
                                                        }
                                                        char next = chars[offset];
                                                        for (int k = 0; k < 18; k++) {
                                                            if (next == operatorChars[k]) {
                                                                symbolLength++;
                                                                symbol.append(chars[offset]);
                                                                continue collect;
                                                            }
                                                        }
                                                        break;
                                                    }
                                                    // try the longest symbol first, then shorten it
                                                    Operator operator;
                                                    // Each pass looks up the whole run and then drops
                                                    // its last character; "*-" finds nothing because
                                                    // there are no user operators and built-ins are
                                                    // looked up by a single character, so it shortens to
                                                    // "*".
                                                    while (true) {
                                                        if (symbol.length() <= 0) {
                                                            operator = null;
                                                            break;
                                                        }
                                                        String symbolText = symbol.toString();
                                                        operator = (Operator) userOperators.get(symbolText);
                                                        // A built-in operator is chosen by character and
                                                        // arity. It is unary at the start, after an opening
                                                        // bracket (4) or a separator (7), or after a binary
                                                        // or non-left-associative unary operator, and binary
                                                        // otherwise; the '-' in "-3" and in "5*-3" is unary,
                                                        // while in "5-3" it is binary.
                                                        if (operator == null && symbolText.length() == 1) {
                                                            int operandCount;
                                                            if (lastToken != null) {
                                                                int lastType = lastToken.tokenType;
                                                                if (lastType != 4 && lastType != 7) {
                                                                    if (lastType == 2) {
                                                                        Operator previousOperator = ((OperatorToken) lastToken).operator;
                                                                        int previousOperands = previousOperator.numOperands;
                                                                        if (previousOperands == 2 || previousOperands == 1 && !previousOperator.leftAssociative) {
                                                                            operandCount = 1;
                                                                        } else {
                                                                            operandCount = 2;
                                                                        }
                                                                    } else {
                                                                        operandCount = 2;
                                                                    }
                                                                } else {
                                                                    operandCount = 1;
                                                                }
                                                            } else {
                                                                operandCount = 1;
                                                            }
                                                            operator = OperatorRegistry.getBuiltinOperator(symbolText.charAt(0), operandCount);
                                                        }
                                                        if (operator != null) {
                                                            break;
                                                        }
                                                        symbol.setLength(symbol.length() - 1);
                                                    }
                                                    // pos moves past only the matched symbol, so the '-'
                                                    // dropped from "*-" is read on the next pass as a
                                                    // unary operator.
                                                    pos = symbol.length() + pos;
                                                    token = new OperatorToken(operator);
                                                    break;
                                                }
                                                charIndex++;
                                                continue;
                                            }
                                            // Not an operator character: only a letter or '_' may
                                            // start a name here, and any other character throws.
                                            if (!Character.isLetter((int) ch) && ch != '_') {
                                                throw new IllegalArgumentException(NumberFormatter.appendAndToString(new StringBuilder("Unable to parse char '").append(ch)
                                                        .append("' (Code:").append((int) ch).append(") at ["), pos, "]"));
                                            }
                                            // A name right after an operand-like token first gets
                                            // an implicit '*', so "2π" is read as 2*π.
                                            if (lastToken != null) {
                                                int lastType = lastToken.tokenType;
                                                if (lastType != 2 && lastType != 4 && lastType != 3 && lastType != 7) {
                                                    // implicit multiplication
                                                    token = new OperatorToken(OperatorRegistry.getBuiltinOperator('*', 2));
                                                    break;
                                                }
                                            }
                                            // nameStart always equals pos here, because the loop
                                            // runs only while pos is inside chars.
                                            int nameStart;
                                            if (length <= pos) {
                                                nameStart = pos + 1;
                                            } else {
                                                nameStart = pos;
                                            }
                                            token = null;
                                            int matchedLength = 1;
                                            int nameLength = 1;
                                            // find the longest variable or function name
                                            for (int index = pos; length > index; index = pos + nameLength - 1) {
                                                // Tries each prefix at pos made of letters, digits,
                                                // '_' or '.', keeping the last one that names a
                                                // variable or function. For "pi", the prefix "p"
                                                // matches nothing and "pi" matches a variable, so
                                                // matchedLength becomes 2.
                                                char next = chars[index];
                                                if (!Character.isLetter((int) next) && !Character.isDigit((int) next)
                                                        && next != '_' && next != '.') {
                                                    break;
                                                }
                                                String name = new String(chars, pos, nameLength);
                                                // Variables are checked before functions, so a name
                                                // found in both would become a variable.
                                                if (variableNames.contains(name)) {
                                                    token = new VariableToken(name);
                                                    matchedLength = nameLength;
                                                } else {
                                                    Function2 function = (Function2) userFunctions.get(name);
                                                    if (function == null) {
                                                        function = FunctionRegistry.getBuiltinFunction(name);
                                                    }
                                                    if (function != null) {
                                                        token = new FunctionToken(function);
                                                        matchedLength = nameLength;
                                                    }
                                                }
                                                nameLength++;
                                            }
                                            // No prefix matched, so the exception gets the whole
                                            // input, the start and how far the scan went.
                                            if (token == null) {
                                                throw new UnknownFunctionException(new String(chars), nameStart, nameLength);
                                            }
                                            // Only the matched prefix is consumed, and any
                                            // remaining name characters start the next token.
                                            pos = nameStart + matchedLength;
                                            break;
                                        }
                                    } else {
                                        // A closing bracket; the switch pops back to the matching
                                        // opener.
                                        token = new ParenthesisToken(1);
                                        pos++;
                                    }
                                } else {
                                    int lastType;
                                    // An opening bracket after an operand-like token, as in
                                    // "2(3)", first yields an implicit '*' and is read again on
                                    // the next pass.
                                    if (lastToken != null && (lastType = lastToken.tokenType) != 2 && lastType != 4 && lastType != 3 && lastType != 7) {
                                        // implicit multiplication
                                        token = new OperatorToken(OperatorRegistry.getBuiltinOperator('*', 2));
                                    } else {
                                        token = new ParenthesisToken(2);
                                        pos++;
                                    }
                                }
                                // The token is remembered so the next pass can decide on implicit
                                // multiplication and on unary versus binary.
                                lastToken = token;
                            }
                        }

                        // Shunting-yard step by token type. Types 1 and 6 go straight to output,
                        // operators (2) first pop stronger operators, functions (3) and openers
                        // (4) are pushed, a closer (5) flushes back to its opener, and a separator
                        // (7) flushes to the nearest opener.
                        switch (token.tokenType) {
                            case 1:
                            case 6:
                                outputQueue.add(token);
                                break;
                            case 2:
                                while (!tokenStack.empty() && ((Token) tokenStack.peek()).tokenType == 2) {
                                    OperatorToken current = (OperatorToken) token;
                                    OperatorToken top = (OperatorToken) tokenStack.peek();
                                    Operator currentOperator = current.operator;
                                    // A unary operator never pops a binary one below it, so in
                                    // "2*-3" the '*' waits, and the output is 2 3 - *, meaning
                                    // 2*(-3).
                                    if (currentOperator.numOperands == 1 && top.operator.numOperands == 2) {
                                        break;
                                    }
                                    boolean leftAssociative = currentOperator.leftAssociative;
                                    int precedence = currentOperator.precedence;
                                    // The incoming operator stays on top if it is
                                    // right-associative with precedence at least the top's, or
                                    // left-associative with strictly higher precedence; otherwise
                                    // the top is popped. For "8-3-2", equal precedence and left
                                    // associativity pop the first '-', giving 8 3 - 2 -.
                                    if ((!leftAssociative || precedence > top.operator.precedence) && precedence >= top.operator.precedence) {
                                        break;
                                    }
                                    outputQueue.add(tokenStack.pop());
                                }
                                tokenStack.push(token);
                                break;
                            case 3:
                                tokenStack.add(token);
                                break;
                            case 4:
                                tokenStack.push(token);
                                break;
                            case 5:
                                while (((Token) tokenStack.peek()).tokenType != 4) {
                                    outputQueue.add(tokenStack.pop());
                                }

                                // The opener is discarded, and a function waiting just below it
                                // moves to output, so a function follows its bracketed argument in
                                // postfix order.
                                tokenStack.pop();
                                if (!tokenStack.isEmpty() && ((Token) tokenStack.peek()).tokenType == 3) {
                                    outputQueue.add(tokenStack.pop());
                                }
                                break;
                            case 7:
                                while (!tokenStack.empty() && ((Token) tokenStack.peek()).tokenType != 4) {
                                    outputQueue.add(tokenStack.pop());
                                }

                                // A separator with no open bracket before it throws.
                                if (tokenStack.empty() || ((Token) tokenStack.peek()).tokenType != 4) {
                                    throw new IllegalArgumentException("Misplaced function separator ',' or mismatched parentheses");
                                }
                                break;
                            default:
                                throw new IllegalArgumentException("Unknown Token type encountered. This should not happen");
                        }
                    }

                    // Whatever remains is moved to output in pop order, and an opener left
                    // unclosed throws instead.
                    while (!tokenStack.empty()) {
                        Token op = (Token) tokenStack.pop();
                        int tokenId = op.tokenType;
                        if (tokenId == 5 || tokenId == 4) {
                            throw new IllegalArgumentException("Mismatched parentheses detected. Please check the expression");
                        }

                        outputQueue.add(op);
                    }
                    Token[] tokens = (Token[]) outputQueue.toArray(new Token[outputQueue.size()]);
                    Set userFunctionNames = userFunctions.keySet();
                    // Builds the evaluable form from the postfix tokens and the empty set of user
                    // function names.
                    MultiRoleHolder compiled = new MultiRoleHolder(tokens, userFunctionNames);

                    try {
                        // Any exception from evaluation sets the error state and shows "Bad
                        // Expression" instead of a number.
                        if (showingResult) {
                            ((TextView) getBinding().w).setText("= " + formatAmount(compiled.evaluate()));
                        } else {
                            ((TextView) getBinding().w).setText(formatAmount(compiled.evaluate()));
                        }

                        // A successful evaluation clears any earlier error.
                        hasError = false;
                    } catch (Exception e) {
                        hasError = true;
                        ((TextView) getBinding().w).setText("Bad Expression");
                    }
                }
            } else {
                ((TextView) views.w).setText("0");
            }
        }
    }

    /**
     * Inflates the layout, looks up each required view in a fixed order, builds the binding and
     * registers click listeners; if a lookup fails, it throws with the resource name of that view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the view is attached later by setContentView.
        View inflate = getLayoutInflater().inflate(LayoutIds.calculator_activity_main, null, false);
        // id always holds the ID currently being looked up, so the error message can name it.
        int id = ViewIds.btnAdd;
        // Each nested check continues only when the previous lookup found its view, so the first
        // missing view drops out of every level to the throw at the end.
        ImageView imageView = (ImageView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
        if (imageView != null) {
            id = ViewIds.btnClear;
            ImageView imageView2 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
            if (imageView2 != null) {
                id = ViewIds.btnDelete;
                ImageView imageView3 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                if (imageView3 != null) {
                    id = ViewIds.btnDivide;
                    ImageView imageView4 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                    if (imageView4 != null) {
                        id = ViewIds.btnDot;
                        TextView textView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                        if (textView != null) {
                            id = ViewIds.btnEight;
                            TextView textView2 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                            if (textView2 != null) {
                                id = ViewIds.btnEqual;
                                ImageView imageView5 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                if (imageView5 != null) {
                                    id = ViewIds.btnFive;
                                    TextView textView3 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                    if (textView3 != null) {
                                        id = ViewIds.btnFour;
                                        TextView textView4 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                        if (textView4 != null) {
                                            id = ViewIds.btnMultiply;
                                            ImageView imageView6 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                            if (imageView6 != null) {
                                                id = ViewIds.btnNine;
                                                TextView textView5 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                                if (textView5 != null) {
                                                    id = ViewIds.btnOne;
                                                    TextView textView6 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                                    if (textView6 != null) {
                                                        id = ViewIds.btnPercentage;
                                                        ImageView imageView7 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                                        if (imageView7 != null) {
                                                            id = ViewIds.btnSeven;
                                                            TextView textView7 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                                            if (textView7 != null) {
                                                                id = ViewIds.btnSix;
                                                                TextView textView8 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                                                if (textView8 != null) {
                                                                    id = ViewIds.btnSubtract;
                                                                    ImageView imageView8 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                                                    if (imageView8 != null) {
                                                                        id = ViewIds.btnThree;
                                                                        TextView textView9 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                                                        if (textView9 != null) {
                                                                            id = ViewIds.btnTwo;
                                                                            TextView textView10 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                                                            if (textView10 != null) {
                                                                                id = ViewIds.btnZero;
                                                                                TextView textView11 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                                                                if (textView11 != null) {
                                                                                    id = ViewIds.history;
                                                                                    ImageView imageView9 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                                                                    if (imageView9 != null) {
                                                                                        id = ViewIds.tvresult;
                                                                                        TextView textView12 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                                                                        if (textView12 != null) {
                                                                                            id = ViewIds.txtScreen;
                                                                                            TextView textView13 = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, inflate);
                                                                                            if (textView13 != null) {
                                                                                                // The views go to the binding in the same order they
                                                                                                // were looked up, followed by the value 2.
                                                                                                binding = new CalculatorFilterBinding(
                                                                                                        (LinearLayout) inflate, imageView, imageView2, imageView3, imageView4, textView, textView2,
                                                                                                        imageView5, textView3, textView4, imageView6, textView5, textView6, imageView7, textView7,
                                                                                                        textView8, imageView8, textView9, textView10, textView11, imageView9, textView12, textView13, 2);
                                                                                                CalculatorFilterBinding rootBinding = getBinding();
                                                                                                LinearLayout root;
                                                                                                // Both cases read the same field, so the value
                                                                                                // switched on does not change which view becomes the
                                                                                                // content.
                                                                                                switch (rootBinding.a) {
                                                                                                    case 1:
                                                                                                        root = (LinearLayout) rootBinding.b;
                                                                                                        break;
                                                                                                    default:
                                                                                                        root = (LinearLayout) rootBinding.b;
                                                                                                        break;
                                                                                                }
                                                                                                // Listeners are attached after binding is set, so
                                                                                                // getBinding cannot throw from here on.
                                                                                                setContentView(root);
                                                                                                // The activity listens to the nine views that
                                                                                                // onClick compares by name and to ten more, which
                                                                                                // fall through to onClick's digit branch.
                                                                                                CalculatorFilterBinding views = getBinding();
                                                                                                ((ImageView) views.c).setOnClickListener(this);
                                                                                                ((ImageView) views.r).setOnClickListener(this);
                                                                                                ((ImageView) views.l).setOnClickListener(this);
                                                                                                ((ImageView) views.f).setOnClickListener(this);
                                                                                                ((ImageView) views.o).setOnClickListener(this);
                                                                                                ((TextView) views.g).setOnClickListener(this);
                                                                                                ((ImageView) views.i).setOnClickListener(this);
                                                                                                ((ImageView) views.d).setOnClickListener(this);
                                                                                                ((ImageView) views.e).setOnClickListener(this);
                                                                                                ((TextView) views.u).setOnClickListener(this);
                                                                                                ((TextView) views.n).setOnClickListener(this);
                                                                                                ((TextView) views.t).setOnClickListener(this);
                                                                                                ((TextView) views.s).setOnClickListener(this);
                                                                                                ((TextView) views.k).setOnClickListener(this);
                                                                                                ((TextView) views.j).setOnClickListener(this);
                                                                                                ((TextView) views.q).setOnClickListener(this);
                                                                                                ((TextView) views.p).setOnClickListener(this);
                                                                                                ((TextView) views.h).setOnClickListener(this);
                                                                                                ((TextView) views.m).setOnClickListener(this);
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The message names the resource of the
        // ID in id.
        String name = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
