/*
 * Spells an int in English words using the Indian grouping of Thousand, Lakh and Crore. It works
 * by recursion: each band writes its leading part, then a scale word, then the words for the
 * remainder. Parts worth zero add no word, and a separating space or "and" is added only when a
 * remainder follows. Negative numbers get a Minus prefix.
 */
package lorneza.listeners;

public abstract class NumberToWords {
    /**
     * Indexed by values 0 to 19; index 0 holds no word, so a zero remainder appends nothing.
     */
    public static final String[] ones = new String[]{"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    /**
     * Indexed by the tens digit; only indexes 2 to 9 are read, since values below 20 come from
     * ones.
     */
    public static final String[] tens = new String[]{"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    public static String toWords(int number) {
        if(number < 0) {
            return "Minus " + toWords(-number);
        } else if(number < 20) {
            return ones[number];
        } else if(number < 100) {
            String[] tensWords = tens;
            StringBuilder builder = new StringBuilder();
            // Example: 45 gives tens digit 4 and remainder 5, so Forty Five; 40 has no remainder,
            // so the result is just Forty.
            int tensDigit = number / 10;
            String separator;
            if (number % 10 != 0) {
                separator = " ";
            } else {
                separator = "";
            }

            return builder.append(tensWords[tensDigit]).append(separator).append(ones[number % 10]).toString();
        } else if(number < 1000) {
            // Example: 305 gives Three Hundred and Five; 300 gives Three Hundred, because both the
            // "and" and the remainder words are empty.
            return (new StringBuilder()).append(ones[number / 100]).append(" Hundred").append(number % 100 != 0?" and ":"").append(toWords(number % 100)).toString();
        } else {
            StringBuilder builder;
            // From 1000 to 99999 the thousands part can reach 99; for example, 45678 gives Forty
            // Five Thousand Six Hundred and Seventy Eight.
            if(number < 100000) {
                builder = new StringBuilder();
                String separator;
                if (number % 1000 != 0) {
                    separator = " ";
                } else {
                    separator = "";
                }

                return builder.append(toWords(number / 1000)).append(" Thousand").append(separator).append(toWords(number % 1000)).toString();
            } else {
                try {
                    if (number < 10000000) {
                        builder = new StringBuilder();
                        String separator;
                        if (number % 100000 != 0) {
                            separator = " ";
                        } else {
                            separator = "";
                        }

                        // Example: 250000 gives Two Lakh Fifty Thousand.
                        return builder.append(toWords(number / 100000)).append(" Lakh").append(separator).append(toWords(number % 100000)).toString();
                    }
                    builder = new StringBuilder();
                    String separator;
                    if (number % 10000000 != 0) {
                        separator = " ";
                    } else {
                        separator = "";
                    }

                    // Example: 25000000 gives Two Crore Fifty Lakh. The crore count can itself
                    // pass 100, so 2147483647 starts with Two Hundred and Fourteen Crore.
                    return builder.append(toWords(number / 10000000)).append(" Crore").append(separator).append(toWords(number % 10000000)).toString();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }
}
