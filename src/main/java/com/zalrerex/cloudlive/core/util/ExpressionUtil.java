package com.zalrerex.cloudlive.core.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the expression codes in a message, such as [smile], into the images of the same name
 * among the given resource type; a code with no such image stays as text.
 */
public class ExpressionUtil {
    private static final Pattern CODE = Pattern.compile("\\[([a-z0-9_]+)\\]");

    public static SpannableString getExpressionString(Context context, String text, String resourceType) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = CODE.matcher(text);
        while (matcher.find()) {
            int id = context.getResources().getIdentifier(matcher.group(1), resourceType, context.getPackageName());
            if (id == 0) continue;
            Drawable drawable = context.getResources().getDrawable(id, context.getTheme());
            int size = (int) (20 * context.getResources().getDisplayMetrics().density);
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
