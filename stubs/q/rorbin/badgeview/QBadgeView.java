/*
 * Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview, not served): a red badge drawn over
 * the corner of the view it is bound to. A number above 0 shows that number, -1 a plain dot, 0
 * hides it.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private boolean offsetInDp;

    public QBadgeView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetInDp = isDpValue;
        place();
    }

    public void setBadgeGravity(int gravity) {
        this.gravity = gravity;
        place();
    }

    public void setBadgeNumber(int number) {
        this.number = number;
        setVisibility(number == 0 ? GONE : VISIBLE);
        invalidate();
    }

    /** Puts the badge over the target: the target moves into a frame that holds both. */
    public void bindTarget(View target) {
        // Nothing is returned here, where the library's bindTarget returns the badge so calls can
        // chain.
        if (!(target.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.setId(View.generateViewId());
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(this);
        parent.addView(frame, index, params);
        place();
    }

    private void place() {
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) return;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        float scale = offsetInDp ? getResources().getDisplayMetrics().density : 1f;
        params.gravity = gravity;
        params.topMargin = (int) (offsetY * scale);
        params.setMarginEnd((int) (offsetX * scale));
        // The badge is a fixed 16 dp circle unless its size was set, where the library's badge is
        // sized to fit its text.
        if (params.width <= 0) params.width = (int) (16 * getResources().getDisplayMetrics().density);
        if (params.height <= 0) params.height = params.width;
        setLayoutParams(params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) return;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(Color.RED);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        if (number > 0) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(radius * 1.2f);
            paint.setTextAlign(Paint.Align.CENTER);
            String text = number > 99 ? "99+" : String.valueOf(number);
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + radius * 0.4f, paint);
        }
    }
}
