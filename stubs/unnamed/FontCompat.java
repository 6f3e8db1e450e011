// Stand-in for androidx.core's font lookup: the installed system font file behind a system Typeface.
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontStyle;
import android.graphics.fonts.SystemFonts;

public final class FontCompat {
    /** The system font whose file is named after the typeface's family, nearest its style; null if none. */
    public static Font fontOf(Typeface typeface) {
        String family = typeface.getSystemFontFamilyName();
        if (family == null) {
            return null;
        }
        FontStyle wanted = new FontStyle(typeface.getWeight(), typeface.isItalic() ? 1 : 0);
        Font best = null;
        for (Font font : SystemFonts.getAvailableFonts()) {
            if (font.getFile() != null && font.getFile().getName().toLowerCase().startsWith(family.toLowerCase())
                    && (best == null || SaverAdapter.styleDistance(wanted, font.getStyle())
                    < SaverAdapter.styleDistance(wanted, best.getStyle()))) {
                best = font;
            }
        }
        return best;
    }
}
