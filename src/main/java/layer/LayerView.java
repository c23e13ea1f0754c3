package layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * One image on the editor's canvas. It follows a drag, and while in edit it shows a frame and a
 * round delete control at its top right corner. A touch on the image asks the listener to edit it
 * and put it on top, and raises it over the other canvas views; a touch on the delete control asks
 * the listener to delete it. Disabled, it lets touches through.
 */
public class LayerView extends View {

    public interface OperationListener {
        void onDelete();

        void onEdit(LayerView layer);

        void onTop(LayerView layer);
    }

    private final Bitmap bitmap;
    private float left;
    private float top;
    private boolean inEdit;
    private OperationListener operationListener;
    private float lastX;
    private float lastY;
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LayerView(Context context, Bitmap bitmap, float left, float top) {
        super(context);
        this.bitmap = bitmap;
        this.left = left;
        this.top = top;
        radius = 12 * context.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2);
    }

    public void setOperationListener(OperationListener listener) {
        operationListener = listener;
    }

    public void setInEdit(boolean edit) {
        inEdit = edit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, left, top, null);
        if (inEdit) {
            float right = left + bitmap.getWidth();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawRect(left, top, right, top + bitmap.getHeight(), paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawCircle(right, top, radius, paint);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(radius * 1.5f);
            canvas.drawText("X", right, top + radius / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float right = left + bitmap.getWidth();
            if (inEdit && (x - right) * (x - right) + (y - top) * (y - top) <= radius * radius) {
                operationListener.onDelete();
                return true;
            }
            if (x < left || x > right || y < top || y > top + bitmap.getHeight()) {
                return false;
            }
            operationListener.onEdit(this);
            operationListener.onTop(this);
            bringToFront();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            left += x - lastX;
            top += y - lastY;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
