/*
 * Recomputes the percentage calculator's fields as text changes, with which choosing the branch: 0
 * reacts to the total price, 1 acts only in mode 1 and reads the amount, and any other value acts
 * only in mode 2 and reads the percent. In mode 1 the amount is given and the percent and
 * remainder are derived; in mode 2 the percent is given and the amount and remainder are derived.
 * Each branch first screens out partial or zero-like text such as "." or ".0". It then parses with
 * Double.parseDouble and writes results with setText, which fires any watchers on those fields.
 * Any exception ends the branch part way and is printed, not rethrown.
 */
package calculator.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.modules.smart_tools.calculator.Percentage_Activity;

public final class PercentageTextWatcher implements TextWatcher {
    public final Percentage_Activity activity;
    public final int which;
    public PercentageTextWatcher(Percentage_Activity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (which) {
            // When the total is cleared the derived fields are blanked, and the length checks
            // below then skip any calculation.
            case 0 -> {
                try {
                    // Compares text length, not the value, so a total of "0" is not treated as
                    // cleared here.
                    if (activity.totalPriceInput.getText().toString().length() == 0) {
                        activity.percentInput.setText("");
                        activity.amountInput.setText("");
                        activity.remainingView.setText("");
                    }

                    // True for "." or "0" alone, for a two-character total containing a dot, or one that
                    // parses to zero such as "00". A two-character value that Integer.parseInt
                    // rejects throws into the catch below.
                    boolean empty = ((activity.totalPriceInput.length() == 1) && (activity.totalPriceInput.getText().toString().equals(".") || activity.totalPriceInput.getText().toString().equals("0"))) || ((activity.totalPriceInput.length() == 2) && ((activity.totalPriceInput.getText().toString().contains(".")) || (activity.totalPriceInput.getText().toString().equals(".0")) || (Integer.parseInt(activity.totalPriceInput.getText().toString()) == 0)));
                    // Any text containing "N" fails, which already covers "Na" and "NaN".
                    boolean noNaN = (!activity.totalPriceInput.getText().toString().contains("NaN")) && (!activity.totalPriceInput.getText().toString().contains("Na")) && (!activity.totalPriceInput.getText().toString().contains("N"));

                    if (!empty && noNaN) {
                        // Mode 1: percent = 100 / (total / amount) and remainder = total - amount;
                        // e.g. total 200 and amount 50 give 100 / 4 = 25 and 150.
                        if (activity.mode == 1) {
                            if (activity.totalPriceInput.getText().toString().length() != 0) {
                                // With no amount there is nothing to derive from, so earlier
                                // results are blanked.
                                if (activity.amountInput.getText().toString().length() == 0) {
                                    activity.percentInput.setText("");
                                    activity.remainingView.setText("");
                                } else {
                                    // Both fields are parsed as doubles, so decimals such as
                                    // "12.5" work.
                                    double totalValue = Double.parseDouble(activity.totalPriceInput.getText().toString());
                                    double totalPercentage = Double.parseDouble(activity.amountInput.getText().toString());
                                    // A zero amount makes total / amount infinite and the percent
                                    // 0; short zero totals are screened out above.
                                    double result = 100 / (totalValue / totalPercentage);
                                    activity.percentInput.setText("" + Percentage_Activity.formatNumber(result));
                                    double finalValue = totalValue - totalPercentage;
                                    activity.remainingView.setText("" + Percentage_Activity.formatNumber(finalValue));
                                }
                            }
                        } else if (activity.mode == 2) {
                            if (activity.totalPriceInput.getText().toString().length() != 0) {
                                // With no percent the amount and remainder are blanked instead.
                                if (activity.percentInput.getText().toString().length() == 0) {
                                    activity.amountInput.setText("");
                                    activity.remainingView.setText("");
                                } else {
                                    double totalValue = Double.parseDouble(activity.totalPriceInput.getText().toString());
                                    double totalPer = Double.parseDouble(activity.percentInput.getText().toString());
                                    // Mode 2: amount = total / 100 * percent; e.g. total 200 and
                                    // percent 15 give 30.
                                    activity.amountInput.setText("" + Percentage_Activity.formatNumber(totalValue / 100 * totalPer));
                                    // The remainder uses the amount read back from the field, so
                                    // it is computed from the text formatNumber produced, not from
                                    // the raw product.
                                    double totalPer1 = Double.parseDouble(activity.amountInput.getText().toString());
                                    double finalValue = totalValue - totalPer1;
                                    activity.remainingView.setText("" + Percentage_Activity.formatNumber(finalValue));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Fields already set before the throw keep their new text.
                    e.printStackTrace();
                }
            }
            case 1 -> {
                try {
                    // With no total this only shows a toast; nothing is computed.
                    if (activity.mode == 1) {
                        if (activity.totalPriceInput.getText().toString().length() == 0) {
                            CalendarUtils.showCenteredToast(activity, "Please Enter the Total Price");
                        } else {
                            // Nothing to compute without an amount, so old results are cleared.
                            if (activity.amountInput.getText().toString().length() == 0) {
                                activity.percentInput.setText("");
                                activity.remainingView.setText("");
                            } else {
                                // noDotZero is false for "." alone or for a two-character amount
                                // that contains a dot or parses to zero, e.g. "5." or "00"; "12"
                                // passes.
                                boolean noDotZero = (((activity.amountInput.length() == 1) && (activity.amountInput.getText().toString().equals("."))) || ((activity.amountInput.length() == 2) && ((activity.amountInput.getText().toString().contains(".")) || (activity.amountInput.getText().toString().equals(".0")) || (Integer.parseInt(activity.amountInput.getText().toString()) == 0)))) != true;
                                // the total is only parsed once the amount check has passed
                                boolean notZero = noDotZero && (((activity.totalPriceInput.length() == 1) && (activity.totalPriceInput.getText().toString().equals("."))) || ((activity.totalPriceInput.length() == 2) && ((activity.totalPriceInput.getText().toString().equals(".0")) || (Integer.parseInt(activity.totalPriceInput.getText().toString()) == 0))));
                                // This reads the amount being typed.
                                boolean noNaN = (!activity.amountInput.getText().toString().contains("NaN")) && (!activity.amountInput.getText().toString().contains("Na")) && (!activity.amountInput.getText().toString().contains("N"));
                                // notZero holds for a total of ".", ".0" or a two-character zero
                                // like "00", which skips the division; a two-character total such
                                // as "5." makes Integer.parseInt throw into the catch.
                                if (noDotZero && !notZero && noNaN) {
                                    double totalValue = Double.parseDouble(activity.totalPriceInput.getText().toString());
                                    double totalPercentage = Double.parseDouble(activity.amountInput.getText().toString());
                                    // e.g. total 80 and amount 20 give 100 / 4 = 25 percent and
                                    // remainder 60.
                                    double result = 100 / (totalValue / totalPercentage);
                                    activity.percentInput.setText("" + Percentage_Activity.formatNumber(result));
                                    double finalValue = totalValue - totalPercentage;
                                    activity.remainingView.setText("" + Percentage_Activity.formatNumber(finalValue));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            default -> {
                try {
                    // Mirrors the amount branch for mode 2, deriving the amount from the percent.
                    if (activity.mode == 2) {
                        if (activity.totalPriceInput.getText().toString().length() == 0) {
                            CalendarUtils.showCenteredToast(activity, "Please Enter the Total Price");
                        } else {
                            if (activity.percentInput.getText().toString().length() == 0) {
                                activity.amountInput.setText("");
                                activity.remainingView.setText("");
                            } else {
                                // This screens the amount field that is about to be overwritten;
                                // parseInt is reached only for a two-character amount without a
                                // dot, so "5." passes here, unlike in the amount branch.
                                boolean noDotZero = (((activity.amountInput.length() == 1) && (activity.amountInput.getText().toString().equals("."))) || ((activity.amountInput.length() == 2) && ((activity.amountInput.getText().toString().equals(".0")) || (!activity.amountInput.getText().toString().contains(".") && (Integer.parseInt(activity.amountInput.getText().toString()) == 0))))) != true;
                                // the total is only parsed once the amount check has passed
                                boolean notZero = noDotZero && (((activity.totalPriceInput.length() == 1) && (activity.totalPriceInput.getText().toString().equals("."))) || ((activity.totalPriceInput.length() == 2) && ((activity.totalPriceInput.getText().toString().equals(".0")) || (Integer.parseInt(activity.totalPriceInput.getText().toString()) == 0))));
                                // A lone "." percent is rejected, since Double.parseDouble cannot
                                // read it.
                                boolean noDot = (activity.percentInput.length() != 1) || (!activity.percentInput.getText().toString().equals("."));
                                boolean noNaN = (!activity.percentInput.getText().toString().contains("NaN")) && (!activity.percentInput.getText().toString().contains("Na")) && (!activity.percentInput.getText().toString().contains("N"));
                                if (noDotZero && !notZero && noDot && noNaN) {
                                    double totalValue = Double.parseDouble(activity.totalPriceInput.getText().toString());
                                    double totalPer = Double.parseDouble(activity.percentInput.getText().toString());
                                    // e.g. total 80 and percent 25 give amount 20 and, once read
                                    // back, remainder 60.
                                    activity.amountInput.setText("" + Percentage_Activity.formatNumber(totalValue / 100 * totalPer));
                                    double totalPer1 = Double.parseDouble(activity.amountInput.getText().toString());
                                    double finalValue = totalValue - totalPer1;
                                    activity.remainingView.setText("" + Percentage_Activity.formatNumber(finalValue));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
