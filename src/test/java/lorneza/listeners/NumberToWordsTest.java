/*
 * Checks NumberToWords.toWords spelling integers with Indian lakh and crore grouping.
 */
package lorneza.listeners;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberToWordsTest {

    @Test
    public void indianGroupingInLakhsAndCrores() {
        assertEquals("One Lakh Twenty Three Thousand Four Hundred and Fifty Six", NumberToWords.toWords(123456));
        // 20500000 is 2 crore plus 5 lakh; the empty thousands and units groups add no words.
        assertEquals("Two Crore Five Lakh", NumberToWords.toWords(20500000));
        assertEquals("Forty", NumberToWords.toWords(40));
        assertEquals("Minus Nineteen", NumberToWords.toWords(-19));
        assertEquals("Three Hundred", NumberToWords.toWords(300));
    }
}
