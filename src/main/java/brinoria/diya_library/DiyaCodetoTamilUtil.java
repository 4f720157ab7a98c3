/*
 * The static block fills one character-to-text table from paired strings. convertToTamil walks the
 * input once, looking ahead at most two characters when a prefix key starts a combined vowel sign.
 */
package brinoria.diya_library;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns text typed for the Bamini Tamil font (ASCII keys standing for Tamil glyphs, as the shop's
 * "face=bamini" descriptions are written) into Unicode Tamil. Bamini writes the e/ee/ai signs before
 * their consonant, so those are moved behind it.
 */
public final class DiyaCodetoTamilUtil {
    public static final int BAMINI = 0;

    private static final Map<Character, String> GLYPHS = new HashMap<>();
    private static final String CONSONANTS = "fqr[Qlzjedgkauystow`\\]";
    private static final String TAMIL_CONSONANTS = "கஙசஜஞடணதநனபமயரலளவழறஹஷஸ";

    static {
        // Both strings are matched by position, so they must stay the same length; 'f', first in
        // CONSONANTS, maps to 'க', first in TAMIL_CONSONANTS.
        for (int i = 0; i < CONSONANTS.length(); i++) {
            GLYPHS.put(CONSONANTS.charAt(i), String.valueOf(TAMIL_CONSONANTS.charAt(i)));
        }
        // consonants with u and uu
        String uKeys = "FRLZJEDGKAUYSTOW";
        String uBases = "கசடணதநனபமயரலளவழற";
        for (int i = 0; i < uKeys.length(); i++) {
            GLYPHS.put(uKeys.charAt(i), uBases.charAt(i) + "ு");
        }
        put("$கூ#சூ^டூ%மூ&ரூ*ழூ");
        put("mஅMஆ,இ<ஈcஉCஊvஎVஏIஐxஒXஓ/ஃ");
        put("hா" + "pி" + "Pீ" + ";்" + "bடி" + "Bடீ" + "Hர்" + "}ூ" + "+ூ" + "{ு" + "_ூ" + ">," + "@;");
        GLYPHS.put('=', "ஸ்ரீ");
    }

    /**
     * Each entry is a key followed by its output. The first output character is always taken, and
     * the output then runs until the next character below the Tamil block, so "bடி" maps 'b' to
     * "டி" and ">," maps '>' to ','.
     */
    private static void put(String pairs) {
        for (int i = 0; i + 1 < pairs.length(); ) {
            char key = pairs.charAt(i);
            int end = i + 2;
            while (end < pairs.length() && !isKey(pairs, end)) end++;
            GLYPHS.put(key, pairs.substring(i + 1, end));
            i = end;
        }
    }

    private static boolean isKey(String pairs, int i) {
        return pairs.charAt(i) < 0x0B80;
    }

    private DiyaCodetoTamilUtil() {
    }

    /** Only BAMINI is known; other encodings come back unchanged. */
    public static String convertToTamil(int encoding, String text) {
        // A null text comes back as null rather than raising.
        if (encoding != BAMINI || text == null) return text;
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            boolean prefix = c == 'n' || c == 'N' || c == 'i';
            // A prefix key counts only when a consonant key follows. Otherwise it is looked up
            // like any other character, and a character with no entry is copied unchanged.
            if (prefix && i + 1 < text.length() && CONSONANTS.indexOf(text.charAt(i + 1)) >= 0) {
                out.append(GLYPHS.get(text.charAt(i + 1)));
                char next = i + 2 < text.length() ? text.charAt(i + 2) : 0;
                // Worked cases: "nfh" gives "கொ", "Nfh" gives "கோ", "nfs" gives "கௌ" and "if"
                // gives "கை". After 'i' an 'h' is not joined, so "ifh" gives "கை" and then 'h'
                // alone as "ா".
                if (c != 'i' && next == 'h') {
                    out.append(c == 'n' ? "ொ" : "ோ");
                    i += 3;
                } else if (c == 'n' && next == 's') {
                    out.append("ௌ");
                    i += 3;
                } else {
                    out.append(c == 'n' ? "ெ" : c == 'N' ? "ே" : "ை");
                    i += 2;
                }
                continue;
            }
            String glyph = GLYPHS.get(c);
            out.append(glyph != null ? glyph : String.valueOf(c));
            i++;
        }
        return out.toString();
    }
}
