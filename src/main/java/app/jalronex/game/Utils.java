/*
 * Turns text carrying brace-led six-character codes into a Spanned: a first pass swaps each code
 * for a numbered marker, a second replaces each marker with decoded strings wrapped around its
 * code, and the result goes through Html.fromHtml.
 */
package app.jalronex.game;

import strings.StringDecoder;

import android.text.Html;
import android.text.Spanned;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    public static Spanned transformColors(String text){
        LinkedList<String> colors = new LinkedList<>();
        int colorIndex = 0;
        // Collects the six characters after each '{' and swaps them for an indexed marker
        for(int i = 0; i != text.length(); i++){
            // At least seven characters must follow the brace; "{abcdefX" keeps abcdef and cuts
            // all eight characters.
            if(text.charAt(i) == '{' && i + 7 < text.length()){
                colors.addLast(StringDecoder.decode(-8784613164600953805L) + text.substring(i + 1, i + 7));
                // The marker goes where the brace stood and scanning resumes from it, so the text
                // length changes mid-loop.
                text = text.substring(0,i) + StringDecoder.decode(-8784613203255659469L) + colorIndex + StringDecoder.decode(-8784613211845594061L) + text.substring(i + 8);
                colorIndex++;
            }
        }
        colorIndex = 0;
        for(String s:colors){
            // Only the first code gets a different wrapper from later ones.
            if(colorIndex == 0){
                // Quoting makes both the marker and any '$' or '\' in the code literal.
                text = text.replaceAll(Pattern.quote(StringDecoder.decode(-8784613203255659469L) + colorIndex + StringDecoder.decode(-8784613211845594061L)),
                        Matcher.quoteReplacement(StringDecoder.decode(-8784613375054351309L) + s + StringDecoder.decode(-8784613418004024269L)));
            }else {
                text = text.replaceAll(Pattern.quote(StringDecoder.decode(-8784613203255659469L) + colorIndex + StringDecoder.decode(-8784613211845594061L)),
                        Matcher.quoteReplacement(StringDecoder.decode(-8784613336399645645L) + s + StringDecoder.decode(-8784613555442977741L)));
            }
            colorIndex++;
        }
        // The extra string is appended only when a code was found.
        if(colors.size() >= 1){
            text = new StringBuilder(text).append(StringDecoder.decode(-8784613439478860749L)).toString();
        }
        return Html.fromHtml(text.replaceAll(Pattern.quote(StringDecoder.decode(-8784613473838599117L)), StringDecoder.decode(-8784613499608402893L)));
    }
}
