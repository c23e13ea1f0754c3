/*
 * Decodes the photo from the intent's data URI and keeps all editor state in fields that the many
 * listener classes read and change. editMode picks the active panel, toolIndex is the filter being
 * previewed, filter is the one kept, and layers holds every LayerView placed on canvasLayout in
 * the order added. Adding a layer clears the previous layer's edit frame and marks the new one as
 * edited, while the static accessors give listeners the private layer list, the edited layer and
 * the item panel's adapter. Saving starts ShareActivity with request code 113, and its return
 * finishes this activity with RESULT_OK.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ColorAdapter;
import adapter.FontAdapter;
import adapter.ItemAdapter;
import adapter.StickerAdapter;
import app.base.AppConstants;
import app.editor.listeners.BackgroundSwapClickListener;
import app.editor.listeners.CanvasTouchListener;
import app.editor.listeners.ColorCallbackImpl;
import app.editor.listeners.DismissClickListener;
import app.editor.listeners.FilterFiveClickListener;
import app.editor.listeners.FilterFourClickListener;
import app.editor.listeners.FilterOneClickListener;
import app.editor.listeners.FilterSevenClickListener;
import app.editor.listeners.FilterSixClickListener;
import app.editor.listeners.FilterThreeClickListener;
import app.editor.listeners.FilterTwoClickListener;
import app.editor.listeners.GridShowClickListener;
import app.editor.listeners.HideAndOpenClickListener;
import app.editor.listeners.HideAndShowClickListener;
import app.editor.listeners.ImageTouchListener;
import app.editor.listeners.ItemPickListener;
import app.editor.listeners.ItemSelectListener;
import app.editor.listeners.KeyboardShowClickListener;
import app.editor.listeners.LayerActionListener;
import app.editor.listeners.LayerMoveListener;
import app.editor.listeners.LayoutReadyListener;
import app.editor.listeners.ModeSwitchClickListener;
import app.editor.listeners.ResetClickListener;
import app.editor.listeners.ResetTextClickListener;
import app.editor.listeners.SaveClickListener;
import app.editor.listeners.StickerAdapterCallback;
import app.editor.listeners.StickerGridClickListener;
import app.editor.listeners.StickerGridLayoutListener;
import app.editor.listeners.StickerModeClickListener;
import app.editor.listeners.StickerPickListener;
import app.editor.listeners.TabSwapClickListener;
import app.editor.listeners.TextModeClickListener;
import layer.LayerView;
import melretix.magazine.cover.photo.magazinecoverphoto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The photo editor. Compose mode (editMode 0) puts frames, snaps, stickers and text art on the
 * cropped photo; text (1), sticker (2) and filter (3) modes end with the menu's done action. The
 * save writes the cover into Pictures/FOLDER_NAME and opens ShareActivity on it.
 */
public class EditActivity extends AppCompatActivity {

    public RelativeLayout rootLayout;
    public RelativeLayout canvasLayout;
    public Bitmap sourceBitmap;
    /**
     * Screen width in pixels, read once in onCreate.
     */
    public int canvasWidth;
    public TextView titleText;
    public MenuItem menuItem;
    public Drawable menuIcon;
    /**
     * Set by the mode listeners. onOptionsItemSelected branches on it, and resetTextEditing
     * returns it to 0.
     */
    public int editMode;
    /**
     * Filter index shown while in filter mode. 0 shows the photo unfiltered, 1 to 6 pick the
     * matching matrix in filtered, and any other value picks the last one. It becomes the kept
     * filter only when done is pressed in mode 3.
     */
    public int toolIndex;
    public TextView tabButtonOne;
    public TextView tabButtonTwo;
    public TextView tabButtonThree;
    public TextView tabButtonFour;
    public TextView tabButtonFive;
    public TextView tabButtonSix;
    public TextView tabButtonSeven;
    public RelativeLayout listPanel;
    public RecyclerView itemList;
    public RecyclerView pickerList;
    public LinearLayout toolPanel;
    public LinearLayout bottomPanel;
    public LinearLayout textPanel;
    public RelativeLayout overlayPanel;
    public EditText inputField;
    public TextView textPreview;
    public ImageView shadowButton;
    public ImageView outlineButton;
    public ImageView stickerImage;
    /**
     * Sticker centre in stickerImage's coordinates. moveTouchTarget centres the target view on it,
     * and done in sticker mode centres the new layer on it.
     */
    public int touchX;
    public int touchY;
    public FontAdapter fontAdapter;
    public String[] fontNames;
    public String[] stickerList;

    private ImageView photoView;
    private ImageView frameView;
    private ImageView targetView;
    /**
     * Sticker picked in sticker mode. It is null until a pick and is cleared by resetTextEditing,
     * so done in mode 2 without a pick adds no layer.
     */
    private Bitmap targetBitmap;
    private ItemAdapter panelAdapter;
    /**
     * saveImage draws layers in this list order, so a later entry covers an earlier one in the
     * saved image, whatever bringToFront did to their order on screen.
     */
    private final ArrayList<LayerView> layers = new ArrayList<>();
    /**
     * The layer last added or set through selectLayer; onCanvasTouched clears only this layer's
     * edit frame.
     */
    private LayerView layerEditor;
    /**
     * Filter index kept for compose mode and for saving. It starts at 0, which means unfiltered.
     */
    private int filter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);
        setSupportActionBar((Toolbar) findViewById(R.id.edit_toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleText = (TextView) findViewById(R.id.edit_title);
        rootLayout = (RelativeLayout) findViewById(R.id.edit_root);
        canvasLayout = (RelativeLayout) findViewById(R.id.edit_canvas);
        photoView = (ImageView) findViewById(R.id.edit_photo);
        frameView = (ImageView) findViewById(R.id.edit_frame);
        overlayPanel = (RelativeLayout) findViewById(R.id.edit_overlay);
        stickerImage = (ImageView) findViewById(R.id.edit_sticker_image);
        targetView = (ImageView) findViewById(R.id.edit_target);
        listPanel = (RelativeLayout) findViewById(R.id.edit_item_panel);
        textPanel = (LinearLayout) findViewById(R.id.edit_text_panel);
        textPreview = (TextView) findViewById(R.id.edit_text_preview);
        inputField = (EditText) findViewById(R.id.edit_input);
        shadowButton = (ImageView) findViewById(R.id.edit_shadow);
        outlineButton = (ImageView) findViewById(R.id.edit_outline);
        itemList = (RecyclerView) findViewById(R.id.edit_fonts);
        pickerList = (RecyclerView) findViewById(R.id.edit_picker);
        toolPanel = (LinearLayout) findViewById(R.id.edit_tool_panel);
        bottomPanel = (LinearLayout) findViewById(R.id.edit_bottom_panel);
        tabButtonOne = (TextView) findViewById(R.id.edit_filter_1);
        tabButtonTwo = (TextView) findViewById(R.id.edit_filter_2);
        tabButtonThree = (TextView) findViewById(R.id.edit_filter_3);
        tabButtonFour = (TextView) findViewById(R.id.edit_filter_4);
        tabButtonFive = (TextView) findViewById(R.id.edit_filter_5);
        tabButtonSix = (TextView) findViewById(R.id.edit_filter_6);
        tabButtonSeven = (TextView) findViewById(R.id.edit_filter_7);
        menuIcon = getResources().getDrawable(R.drawable.ic_done);
        canvasWidth = getResources().getDisplayMetrics().widthPixels;
        // Asset-relative paths such as "fonts/x.ttf". A folder that cannot be listed aborts
        // onCreate with a RuntimeException.
        fontNames = assetPaths("fonts");
        stickerList = assetPaths("stickers");

        // An open failure is rethrown unchecked. BitmapFactory.decodeStream returns null for data
        // it cannot decode.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            sourceBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        photoView.setImageBitmap(sourceBitmap);
        // Global layout listeners fire after views are measured, when getWidth and getHeight are
        // no longer zero as they are during onCreate.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
        itemList.getViewTreeObserver().addOnGlobalLayoutListener(new StickerGridLayoutListener(this));
        itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        canvasLayout.setOnTouchListener(new CanvasTouchListener(this));

        // Starts with no items until setItems is called on it, which listeners can do through
        // getPanelController.
        panelAdapter = new ItemAdapter(this, new ItemSelectListener(this));
        RecyclerView panelList = (RecyclerView) findViewById(R.id.edit_panel_list);
        panelList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        panelList.setAdapter(panelAdapter);
        LinearLayout tabFrames = (LinearLayout) findViewById(R.id.edit_tab_frames);
        LinearLayout tabSnaps = (LinearLayout) findViewById(R.id.edit_tab_snaps);
        tabFrames.setOnClickListener(new BackgroundSwapClickListener(this, listPanel, tabFrames, tabSnaps));
        tabSnaps.setOnClickListener(new TabSwapClickListener(this, tabSnaps, tabFrames, overlayPanel, listPanel));

        findViewById(R.id.edit_open_frames).setOnClickListener(new HideAndShowClickListener(this));
        findViewById(R.id.edit_open_art).setOnClickListener(new HideAndOpenClickListener(this));
        findViewById(R.id.edit_open_stickers).setOnClickListener(view -> openStickerDialog());
        findViewById(R.id.edit_sticker_mode).setOnClickListener(new StickerModeClickListener(this));
        findViewById(R.id.edit_text_mode).setOnClickListener(new TextModeClickListener(this));
        findViewById(R.id.edit_filter_mode).setOnClickListener(new ModeSwitchClickListener(this));
        findViewById(R.id.edit_save).setOnClickListener(new SaveClickListener(this));
        findViewById(R.id.edit_sticker_grid).setOnClickListener(new StickerGridClickListener(this));
        stickerImage.setOnTouchListener(new ImageTouchListener(this));
        findViewById(R.id.edit_keyboard).setOnClickListener(new KeyboardShowClickListener(this));
        findViewById(R.id.edit_color).setOnClickListener(new GridShowClickListener(this));
        findViewById(R.id.edit_text_reset).setOnClickListener(new ResetTextClickListener(this));
        // Each toggle flips the button's tag and refreshes the preview. refreshView reads the tag,
        // not the icon shown.
        shadowButton.setOnClickListener(view -> toggle(shadowButton, R.drawable.ic_remove_shadow, R.drawable.ic_add_shadow));
        outlineButton.setOnClickListener(view -> toggle(outlineButton, R.drawable.ic_remove_outline, R.drawable.ic_add_outline));
        inputField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Redraws the preview after every edit of the input, so it always shows the current
            // text.
            public void afterTextChanged(Editable s) {
                refreshView();
            }
        });
        tabButtonOne.setOnClickListener(new FilterOneClickListener(this));
        tabButtonTwo.setOnClickListener(new FilterTwoClickListener(this));
        tabButtonThree.setOnClickListener(new FilterThreeClickListener(this));
        tabButtonFour.setOnClickListener(new FilterFourClickListener(this));
        tabButtonFive.setOnClickListener(new FilterFiveClickListener(this));
        tabButtonSix.setOnClickListener(new FilterSixClickListener(this));
        tabButtonSeven.setOnClickListener(new FilterSevenClickListener(this));
        findViewById(R.id.edit_filter_reset).setOnClickListener(new ResetClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        // Kept so resetTextEditing can clear its icon. It stays null until the menu has been
        // created.
        menuItem = menu.findItem(R.id.action_edit_done);
        return true;
    }

    /**
     * Saves in compose mode; in the other modes adds the typed text or the placed sticker as a
     * layer, or keeps the chosen filter, and returns to compose mode.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (editMode == 0) {
            saveImage();
            return true;
        }
        // Empty text in mode 1 adds no layer, but still returns to compose mode below.
        if (editMode == 1 && inputField.getText().length() > 0) {
            // The preview is rendered at its current laid-out size into an ARGB bitmap. The layer
            // is therefore a picture of the text as shown, with its font, colour, shadow and
            // outline.
            Bitmap text = Bitmap.createBitmap(textPreview.getWidth(), textPreview.getHeight(), Bitmap.Config.ARGB_8888);
            textPreview.draw(new Canvas(text));
            // Centred on the photo view. For example, a 1080x1080 view and a 400x100 text bitmap
            // give left 340 and top 490.
            addMovedLayer(text, (photoView.getWidth() - text.getWidth()) / 2f, (photoView.getHeight() - text.getHeight()) / 2f);
        } else if (editMode == 2 && targetBitmap != null) {
            // touchX and touchY are the sticker's centre, so half its size is subtracted to get
            // the top left corner. For example, touch (300, 200) and a 100x80 sticker give (250,
            // 160).
            addMovedLayer(targetBitmap, touchX - targetBitmap.getWidth() / 2f, touchY - targetBitmap.getHeight() / 2f);
        } else if (editMode == 3) {
            // resetTextEditing below then redraws the photo with this newly kept index.
            filter = toolIndex;
        }
        // Every branch, including modes with nothing to add, ends back in compose mode.
        resetTextEditing();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 113 is the request code that saveImage passes when starting ShareActivity. Any return
        // from it closes the editor with RESULT_OK, whatever result code ShareActivity set.
        if (requestCode == 113) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * These static accessors give the listener classes access to private state. selectLayer only
     * records the layer; it does not change any edit frame.
     */
    public static ItemAdapter getPanelController(EditActivity activity) {
        return activity.panelAdapter;
    }

    /**
     * Both tab keys are fixed asset folder names; the activity argument is not read.
     */
    public static String getFirstTabKey(EditActivity activity) {
        return "frames";
    }

    public static String getSecondTabKey(EditActivity activity) {
        return "snaps";
    }

    public static ArrayList<LayerView> getLayers(EditActivity activity) {
        return activity.layers;
    }

    public static LayerView getLayerEditor(EditActivity activity) {
        return activity.layerEditor;
    }

    public static void selectLayer(EditActivity activity, LayerView layer) {
        activity.layerEditor = layer;
    }

    public void selectTab(View tab) {
        // Only the given tab gets the selected background. Passing a view that is not one of the
        // seven leaves all seven unselected.
        for (View view : new View[]{tabButtonOne, tabButtonTwo, tabButtonThree, tabButtonFour, tabButtonFive, tabButtonSix, tabButtonSeven}) {
            view.setBackgroundResource(view == tab ? R.drawable.shape_panel_selected_tab : R.drawable.shape_panel_unselected_tab);
        }
    }

    public void updateToolPanel() {
        // Rebuilds from sourceBitmap on every call, so previews never stack on each other.
        photoView.setImageBitmap(filtered(toolIndex));
    }

    public void resetImage() {
        // Resets only the preview; the kept filter field is left as it was.
        toolIndex = 0;
        updateToolPanel();
    }

    public void setCanvasEnabled(boolean enabled) {
        // A disabled LayerView returns false from onTouchEvent, so touches pass through it to the
        // views beneath.
        for (LayerView layer : layers) {
            layer.setEnabled(enabled);
        }
    }

    public void onCanvasTouched() {
        // Only layerEditor's frame is cleared; any other layer keeps whatever edit state it has.
        if (layerEditor != null) {
            layerEditor.setInEdit(false);
        }
    }

    public void prepareGrid() {
        inputField.setVisibility(View.GONE);
        hideKeyboard();
    }

    public void populateGrid() {
        // Swatch colours come from the edit_colors string array, and each must parse with
        // Color.parseColor.
        ColorAdapter adapter = new ColorAdapter(getResources().getStringArray(R.array.edit_colors), this);
        adapter.callback = new ColorCallbackImpl(this);
        pickerList.setAdapter(adapter);
    }

    public void openBackgroundPanel() {
        // Opens the frames tab by running its click listener, just as a tap would.
        findViewById(R.id.edit_tab_frames).performClick();
    }

    public void openLayerPanel() {
        Dialog dialog = new Dialog(this);
        // A new dialog and adapter are built on each call, listing the stickers and texts folders
        // together. The pick listener is handed the dialog.
        ItemAdapter adapter = new ItemAdapter(this, new ItemPickListener(this, dialog));
        adapter.setItems("stickers", "texts");
        showItemDialog(dialog, adapter);
    }

    private void openStickerDialog() {
        Dialog dialog = new Dialog(this);
        StickerAdapter adapter = new StickerAdapter(this, new StickerPickListener(this, dialog));
        adapter.callback = new StickerAdapterCallback(this);
        adapter.setItems("stickers");
        showItemDialog(dialog, adapter);
    }

    private void showItemDialog(Dialog dialog, ItemAdapter adapter) {
        dialog.setContentView(R.layout.dialog_edit_items);
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.dialog_edit_list);
        // Four thumbnails per row.
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(adapter);
        dialog.findViewById(R.id.dialog_edit_close).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    /** Shows the sticker of the asset path as the touch target of sticker mode, over the middle. */
    public void setTouchTarget(String path) {
        targetBitmap = loadAsset(path);
        // The target starts centred on stickerImage: a 600x400 image gives touchX 300 and touchY
        // 200.
        touchX = stickerImage.getWidth() / 2;
        touchY = stickerImage.getHeight() / 2;
        targetView.setImageBitmap(targetBitmap);
        // Layout params sized to the bitmap give moveTouchTarget the width and height it centres
        // with.
        targetView.setLayoutParams(new RelativeLayout.LayoutParams(targetBitmap.getWidth(), targetBitmap.getHeight()));
        moveTouchTarget();
    }

    /** Centres the touch target on (touchX, touchY) of stickerImage. */
    public void moveTouchTarget() {
        // For example, stickerImage left 40, touchX 300 and a target 100 wide give x = 40 + 300 -
        // 50 = 290.
        targetView.setX(stickerImage.getLeft() + touchX - targetView.getLayoutParams().width / 2f);
        targetView.setY(stickerImage.getTop() + touchY - targetView.getLayoutParams().height / 2f);
    }

    public void addThumbFrame(String path) {
        // Replaces any previous frame, so only one frame shows at a time.
        frameView.setImageBitmap(loadAsset(path));
    }

    /**
     * Stickers, texts and snaps from the panels all become centred layers whose listener is
     * LayerActionListener.
     */
    public void addSticker(String path) {
        addImageLayer(path);
    }

    public void addText(String path) {
        addImageLayer(path);
    }

    public void addSnap(String path) {
        addImageLayer(path);
    }

    /** Leaves any mode for compose mode; nothing is added. */
    public void resetTextEditing() {
        editMode = 0;
        titleText.setText(R.string.btn_edit);
        textPanel.setVisibility(View.GONE);
        pickerList.setVisibility(View.GONE);
        overlayPanel.setVisibility(View.GONE);
        toolPanel.setVisibility(View.GONE);
        itemList.setVisibility(View.VISIBLE);
        // The picked sticker is dropped, so a later done in sticker mode needs a new pick.
        targetBitmap = null;
        targetView.setImageDrawable(null);
        // Restores the kept filter, which discards any preview chosen in filter mode without
        // pressing done.
        photoView.setImageBitmap(filtered(filter));
        hideKeyboard();
        setCanvasEnabled(true);
        menuItem.setIcon(null);
    }

    /**
     * Draws the photo as filtered, the frame and the layers in list order, without edit frames,
     * into a JPEG in Pictures/FOLDER_NAME, then opens ShareActivity on it.
     */
    public void saveImage() {
        // Turning off the selected layer's edit mode here keeps its frame and delete control out
        // of the output.
        onCanvasTouched();
        // The output takes the photo view's on-screen size, not the source bitmap's size.
        Bitmap image = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        photoView.draw(canvas);
        // Drawing order puts the frame over the photo and each layer over the frame and over
        // earlier layers. Layers cover the photo view's bounds, so their coordinates line up on
        // this canvas.
        frameView.draw(canvas);
        for (LayerView layer : layers) {
            layer.draw(canvas);
        }
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + AppConstants.FOLDER_NAME);
        // mkdirs also returns false when the folder already exists, so its result is not used. A
        // folder that could not be made makes the stream open fail below.
        folder.mkdirs();
        // Each file is named by the current time in milliseconds, which gives each save its own
        // name.
        File file = new File(folder, "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // A write failure is only logged: no share screen opens and no message is shown.
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(this, ShareActivity.class);
        intent.setData(Uri.fromFile(file));
        startActivityForResult(intent, 113);
    }

    /**
     * Shows the typed text, with a shadow while the shadow button's tag is 0 and outlined while the
     * outline button's tag is 1 (TextModeClickListener starts both off).
     */
    public void refreshView() {
        textPreview.setText(inputField.getText().toString());
        // Radius 4 with a (3, 3) grey offset draws the shadow; radius 0 removes it. A null tag, as
        // on a button never tagged, counts as no shadow.
        textPreview.setShadowLayer(Integer.valueOf(0).equals(shadowButton.getTag()) ? 4 : 0, 3, 3, Color.GRAY);
        // The stroke width only shows when the style is STROKE; with FILL the text draws as usual.
        textPreview.getPaint().setStrokeWidth(3);
        textPreview.getPaint().setStyle(Integer.valueOf(1).equals(outlineButton.getTag()) ? Paint.Style.STROKE : Paint.Style.FILL);
        // Changes made on the TextView's own Paint do not trigger a redraw by themselves.
        textPreview.invalidate();
    }

    /** Colours the text preview; the code and name that callers pass are not used. */
    public void applyColor(String code, int color, String name) {
        textPreview.setTextColor(color);
        refreshView();
    }

    /** Flips the button's tag between 1 and 0 and shows the icon of the new tag. */
    private void toggle(ImageView button, int iconOne, int iconZero) {
        // A null or 0 tag becomes 1, and a 1 becomes 0, so the first tap on an untagged button
        // sets 1 and shows iconOne. For shadowButton, tag 1 means no shadow in refreshView; for
        // outlineButton, tag 1 means outlined.
        int tag = Integer.valueOf(1).equals(button.getTag()) ? 0 : 1;
        button.setTag(Integer.valueOf(tag));
        button.setImageResource(tag == 1 ? iconOne : iconZero);
        refreshView();
    }

    private void addImageLayer(String path) {
        Bitmap bitmap = loadAsset(path);
        // Centred on the photo view. For example, a 1080-wide view and a 200-wide bitmap give left
        // 440.
        LayerView layer = addLayer(bitmap, (photoView.getWidth() - bitmap.getWidth()) / 2f, (photoView.getHeight() - bitmap.getHeight()) / 2f);
        layer.setOperationListener(new LayerActionListener(this, layer));
    }

    private void addMovedLayer(Bitmap bitmap, float left, float top) {
        LayerView layer = addLayer(bitmap, left, top);
        // Text layers and sticker-mode layers get LayerMoveListener, unlike the asset layers,
        // which get LayerActionListener.
        layer.setOperationListener(new LayerMoveListener(this, layer));
    }

    private LayerView addLayer(Bitmap bitmap, float left, float top) {
        LayerView layer = new LayerView(this, bitmap, left, top);
        // Aligning all four edges to edit_photo makes the layer view cover exactly the photo view.
        // Its left and top are therefore in the photo view's coordinates.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_LEFT, R.id.edit_photo);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.edit_photo);
        params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.edit_photo);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.edit_photo);
        canvasLayout.addView(layer, params);
        layers.add(layer);
        // The old layer's frame must be cleared before layerEditor is replaced, or that layer
        // would stay framed.
        onCanvasTouched();
        selectLayer(this, layer);
        layer.setInEdit(true);
        return layer;
    }

    /** The photo through colour filter index; 0 is the photo itself. */
    private Bitmap filtered(int index) {
        if (index == 0) {
            return sourceBitmap;
        }
        // Each matrix row maps a pixel's R, G, B and A. The first four numbers multiply the
        // channels, the fifth adds an offset, and results are clamped to 0..255.
        ColorMatrix matrix = new ColorMatrix();
        if (index == 1) {
            matrix.setSaturation(0);
        } else if (index == 2) {
            // Greyscale first, then red times 1.2 and blue times 0.8, gives a warm tone: grey 100
            // becomes (120, 100, 80).
            matrix.setSaturation(0);
            ColorMatrix tint = new ColorMatrix();
            tint.setScale(1.2f, 1f, 0.8f, 1f);
            matrix.postConcat(tint);
        } else if (index == 3) {
            // Each colour channel becomes 255 minus itself while alpha is kept, so 200 becomes 55.
            matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        } else if (index == 4) {
            // Saturation 2 pushes colours further from grey.
            matrix.setSaturation(2);
        } else if (index == 5) {
            matrix.setScale(1.2f, 1.1f, 0.8f, 1f);
        } else if (index == 6) {
            matrix.setScale(0.8f, 1f, 1.2f, 1f);
        } else {
            // Any index not matched above ends here. Each channel is multiplied by 1.5, then 64 is
            // subtracted: 128 stays 128, 200 becomes 236, and 40 clamps to 0.
            matrix.set(new float[]{1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0});
        }
        // A new bitmap is made on every call and the source is never changed, so sourceBitmap
        // stays the base for every filter.
        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(bitmap).drawBitmap(sourceBitmap, 0, 0, paint);
        return bitmap;
    }

    private Bitmap loadAsset(String path) {
        // Paths are asset-relative, like "stickers/a.png". An open failure is rethrown unchecked.
        try (InputStream in = getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private String[] assetPaths(String key) {
        try {
            // Uses the same listing as the adapters, but failures are rethrown unchecked instead
            // of being logged and skipped as in setItems.
            return ItemAdapter.assetPaths(this, key);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputField.getWindowToken(), 0);
    }
}
