package app.bubblepop.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Message;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.garvorix.bubblePokeBase.surface.BubblePopView2;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import config.RemoteSettings;
import events.ScoreNotifier;
import grid.BoardLock;
import grid.GridPoint;
import reporting.ErrorReporter;
import settings.GameSettings;
import sound.SoundListener;
import sprites.Sprite;
import ui.MovesNotifier;
import util.StringSplitter;

/**
 * Handles everything to do with drawing a bubble board.
 */
public final class BubbleBoardRenderer implements Runnable {
    /** Random generator seeded with the class load time. */
    public static final Random random = new Random(System.currentTimeMillis());

    /** Bubble image asset paths. Must match order of colour indexes. */
    public static final String[] bubbleAssetPaths = new String[]{
            "gfx/bubble_1.png",
            "gfx/bubble_2.png",
            "gfx/bubble_3.png",
            "gfx/bubble_4.png",
            "gfx/bubble_5.png",
            "gfx/bubble_6.png",
            "gfx/bubble_7.png",
            "gfx/bubble_8.png"
    };

    /** Bubble colourblind image asset paths. Must match order of colour indexes. */
    public static final String[] colourblindAssetPaths = new String[]{
            "gfx/bubble_colourblind_1.png",
            "gfx/bubble_colourblind_2.png",
            "gfx/bubble_colourblind_3.png",
            "gfx/bubble_colourblind_4.png",
            "gfx/bubble_colourblind_5.png",
            "gfx/bubble_colourblind_6.png",
            "gfx/bubble_colourblind_7.png",
            "gfx/bubble_colourblind_8.png"
    };

    /** Use colourblind bubbles? */
    public boolean useColourblind;

    /** The bubble bitmaps, prepared to current scale. */
    public final Sprite[] bubbleSprites;

    /** The colourblind bubble bitmaps, prepared to current scale. */
    public final Sprite[] colourblindSprites;

    /** The hand bitmap, for hint mode. */
    public final Sprite handSprite;

    /** Active sprites which needs to be animated to disappear. */
    public final ArrayList popEffects;

    /** Active sprites which are moving to a new location. */
    public final ArrayList flyingBubbles;

    /** The display scale. */
    public float scale;

    /** Width and height of the view. */
    public float viewWidth;
    public float viewHeight;

    /** General paint for drawing bitmaps. */
    public Paint bitmapPaint;

    /** Paint used when rendering text. */
    public final Paint textPaint;

    /** Active texts to float up and disappear. */
    public final ArrayList floatingTexts;

    /** Queued cells to pop automatically, one every two seconds. */
    public ArrayList autoMoveCandidates;

    /** Point temporary object scratchpad. */
    public final PointF tempPoint;

    /** If the next frame should pop bubbles around a point. */
    public boolean pendingTouch;

    /** Origin of next pending touch to pop. */
    public float touchX;

    /** Origin of next pending touch to pop. */
    public float touchY;

    /**
     * Lock for the board. Must be locked before any operations on board occur outside the run()
     * loop, then unlocked after the operation.
     */
    public final BoardLock boardLock;

    /** When true, set new board once current loop finishes. */
    public boolean pendingBoardReset;

    /** Board string to use for the pending board reset. Null generates a new board. */
    public String pendingBoardString;

    /** When true, starts with a hint/instructions mode to play. */
    public boolean pendingBoardHint;

    /** True when the next frame should undo a move. */
    public boolean pendingUndo;

    /** True when extra bubbles should be added to the bubble board. */
    public boolean pendingExtraBubbles;

    /** Start with auto-play enabled? */
    public boolean autoPlay;

    /** Factor to change normal speed by. */
    public float speedFactor;

    /** Time that last node operation performed. Used to add delays between progressive updates. */
    public long lastAutoMoveTime;

    /** Hint mode state. */
    public final HintState hintState;

    /** Background sprite we are using. */
    public Sprite backgroundSprite;

    /** Paint for the highlighted bubbles in hint mode. */
    public final Paint hintPaint;

    /** Context. */
    public final Context context;

    /** The SurfaceView used with this renderer. */
    public final SurfaceHolder surfaceHolder;

    /** Render state. */
    public final RenderState renderState;

    /** Listener for audio events. */
    public SoundListener soundListener;

    /** Listener for score events. */
    public ScoreNotifier scoreListener;

    /** Listener for events from the game board. */
    public BoardListener boardListener;

    /** True if the game is currently running. */
    public boolean running;

    /** Accessed inside game loop in a non-thread safe fashion. */
    public long lastFrameTime;

    /** Reference to parent view class that can receive score updates from us. */
    public MovesNotifier popView;

    /** Lock for drawing. */
    public final ReentrantLock drawLock;

    /** Is the view ready for drawing? */
    public boolean drawReady = false;

    /** Thread used to render bubbles in a loop. */
    public Thread renderThread = null;

    /** Point object reused in course of getting cell screen coordinates and bounds. */
    public final PointF cellPointScratch = new PointF();

    /** Point object reused in course of getting cell screen coordinates and bounds. */
    public final PointF cellPointScratchAlt = new PointF();

    /** Point object reused in various operations. */
    public final PointF scratchPoint = new PointF();

    /** The game board. */
    public BubbleBoard board;

    /**
     * Stack of previously undoable boards. Cleared when a new board is set. Moves back in time
     * from right to left.
     */
    public ArrayList undoStack;

    /**
     * List of next int []s of columns to fill into the board. Index 0 is the next move and size
     * is kept at least the board columns count.
     */
    public ArrayList refillRows;

    public BubbleBoardRenderer(final Context ctx, final SurfaceHolder holder) {
        context = ctx;
        surfaceHolder = holder;

        renderState = new RenderState();
        renderState.enabled = true;
        renderState.highlightPaint = new Paint();

        useColourblind = false;

        popEffects = new ArrayList();
        flyingBubbles = new ArrayList();
        floatingTexts = new ArrayList();

        bubbleSprites = new Sprite[bubbleAssetPaths.length];
        for (int index = 0; index < bubbleSprites.length; ++index) {
            bubbleSprites[index] = new Sprite(bubbleAssetPaths[index]);
        }

        colourblindSprites = new Sprite[colourblindAssetPaths.length];
        for (int index = 0; index < colourblindSprites.length; ++index) {
            colourblindSprites[index] = new Sprite(colourblindAssetPaths[index]);
        }

        handSprite = new Sprite("gfx/hand_pointing.png");

        // -1 marks scale as unset until onSurfaceSizeChanged computes it.
        scale = -1;
        viewWidth = 0;
        viewHeight = 0;
        bitmapPaint = null;
        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        autoMoveCandidates = null;
        tempPoint = new PointF();
        pendingExtraBubbles = false;
        pendingTouch = false;
        boardLock = new BoardLock();
        autoPlay = false;
        speedFactor = 1.0f;

        hintState = new HintState();
        hintState.active = false;

        // At this point drawLock, backgroundSprite and hintPaint are still null, so resetBoard
        // must not use them. notifyBoardChanged skips sending while popView is null.
        resetBoard(null, false);

        drawLock = new ReentrantLock();
        backgroundSprite = new Sprite(sp.app.bubblePop.R.drawable.background);
        hintPaint = new Paint();
    }

    /**
     * This is the main loop for the game.
     */
    @Override
    public final void run() {
        try {
            // Each pass handles auto moves, then queued actions, then animation, then the frame.
            // That way changes made from other threads appear in the same frame.
            while (running) {
                long startTime = System.currentTimeMillis();

                autoMove();

                // Process pending actions
                processPendingActions();

                // Update GUI elements
                updateAnimations(speedFactor);

                // Calculate currently drawn elements from the board
                renderState.update(board);

                // Animate hint if needed
                if (hintState.active) {
                    long time = System.currentTimeMillis();
                    long sinceLastUpdate = time - hintState.animationStart;
                    if (sinceLastUpdate < 0) {
                        sinceLastUpdate = 0;
                    }
                    // Wrapping at 700 ms and moving animationStart forward keeps the difference
                    // small however long the hint stays up. A negative difference from a clock
                    // step is treated as 0.
                    sinceLastUpdate %= 700;
                    hintState.animationStart = time - sinceLastUpdate;
                    double factor = (sinceLastUpdate / 700.0) * Math.PI; // one loop
                    // Over a 700 ms cycle sin runs 0 to 1 to 0, so the factor runs 0.5 to 1.0 to
                    // 0.5. Example: at 350 ms the factor is 1.0 and alpha is 255; at 0 ms it is
                    // 0.5 and alpha is 127. The hand therefore never fades below half opacity.
                    factor = Math.sin(factor) / 2.0 + 0.5;
                    int alpha = (int)(255.0 * factor);
                    hintState.paint.setAlpha(alpha);
                }

                drawFrame();

                // Make things fixed pace
                long delay = 33 - (System.currentTimeMillis() - startTime);
                // Aims at a 33 ms frame, about 30 per second. A frame that runs longer starts the
                // next one without sleeping.
                if (delay > 0) {
                    Thread.sleep(delay);
                }
            }
        } catch (InterruptedException exc) {
            // Do nothing
        }
    }

    /**
     * Add up to 20 extra random bubbles, using the colours of the oldest undo board (or the current
     * board when there is none), on top of the columns of the current board.
     * @throws RuntimeException Bad conditions encountered.
     */
    public final void addExtraBubbles() {
        // Check colours exist in board
        BubbleBoard oldestBoard = undoStack.size() > 0 ? (BubbleBoard) undoStack.get(0) : board;
        int[] colours = oldestBoard.getColours();

        // Build list of the top free space in every column in the board
        BubbleBoard board = this.board;
        SparseIntArray freeSpaces = new SparseIntArray();
        int[] generated = new int[board.getColumnCount()];
        Arrays.fill(generated, 0);
        // This throws only after the colours were taken from the oldest saved board, or from the
        // current board when the undo stack is empty.
        if (colours.length == 0) {
            throw new RuntimeException("No colors found for adding extra bubbles");
        }
        for (int col = 0; col < board.getColumnCount(); ++col) {
            int row = 0;

            // Find the row above the top-most bubble
            for (row = board.cells.length - 1; row >= 0; --row) {
                // Scanning down from the top row finds the top-most bubble, and row becomes the
                // free cell just above it.
                if (board.getCell(row, col) != 0) {
                    ++row;
                    break;
                }
            }
            // A column with no bubbles ends the scan at -1; its first free cell is row 0.
            if (row < 0) {
                row = 0;
            }

            // Append to list of free spaces if we do
            if (row < board.cells.length) {
                // A full column ends with row equal to the row count, so it never becomes a
                // target.
                freeSpaces.append(col, row);
            }
        }

        // Fill free spaces with extra bubbles
        Random extraRandom = new Random(System.currentTimeMillis());
        // Stops after 20 bubbles or once every column is full, whichever comes first.
        for (int iter = 0; iter < 20 && freeSpaces.size() != 0; ++iter) {
            // Get a random location
            int col = freeSpaces.keyAt(extraRandom.nextInt(freeSpaces.size()));
            int row = freeSpaces.get(col);

            // Generate bubble to place
            int colIndex = extraRandom.nextInt(colours.length);
            int colour = colours[colIndex];
            generated[col] += 1;
            // Successive bubbles in one column get source rows -1, -2 and so on. Each one's start
            // point is one more pitch beyond row 0.
            int columnStartGeneratedIndex = -generated[col];

            // Add bubble
            if (board.getCell(row, col) != 0 && colour != 0) {
                // A target cell that is already filled breaks the free-space bookkeeping, so this
                // is treated as fatal.
                throw new RuntimeException("move new cell must be to an empty cell");
            }
            else {
                board.setCell(row, col, colour);
                if (colour != 0) {
                    // Start position above the board, so the bubble flies in
                    GridPoint srcCellPos = new GridPoint(columnStartGeneratedIndex, col);
                    board.cells[row][col].source = srcCellPos;
                }
            }

            // Set free space to next potential free space cell in column
            row += 1;
            // The next free cell in the column is one row higher. The column is dropped from the
            // map once that passes the last row.
            if (row >= board.cells.length) {
                // Out of space in that column so remove from list
                freeSpaces.delete(col);
            }
            else {
                // Update where next free space will be located
                freeSpaces.put(col, row);
            }
        }
        // Settling runs before the flying sprites are collected, so their end points are the final
        // cells.
        board.settle();
        board.updateGameOver();

        collectFlyingBubbles();

        // Notify the board listener when the game is over
        if (board.gameOver) {
            // The score is reported unscaled and uses integer division.
            int score = board.scaledScore / board.scoreMultiplier;
            BoardListener bl = boardListener;
            if (bl != null) {
                bl.onGameOver(score, false);
            }
        }
    }

    /**
     * Checks for any cells flagged as needing a flying bubble sprite, and adds one if needed. If
     * not needed, data about the flying bubble is removed. Does not actually do any moving.
     */
    public final void collectFlyingBubbles() {
        for (int row = 0; row < board.cells.length; ++row) {
            for (int col = 0; col < board.getColumnCount(); ++col) {
                BubbleBoard board = this.board;
                BoardCell lastCell = board.cells[row][col];
                GridPoint lastPosRef = lastCell.source;
                if (lastPosRef != null) {
                    // With animation on, source stays set until the sprite arrives.
                    // updateAnimations then clears it, and until then drawBoard skips the cell.
                    // With animation off, source is cleared now so the cell draws in place at
                    // once.
                    if (GameSettings.instance.animateFalling) {
                        // Get collected source and position ref
                        GridPoint posRef =
                                new GridPoint(row, col);

                        // Add floating bubble graphic
                        int colour = board.getCell(row, col);
                        PointF start = new PointF();
                        cellToPoint(lastPosRef.row, lastPosRef.column, start);
                        PointF end = new PointF();
                        cellToPoint(row, col, end);
                        flyingBubbles.add(
                                new FlyingBubble(
                                        start,
                                        end,
                                        posRef,
                                        colour
                                )
                        );
                    }
                    else {
                        lastCell.source = null;
                    }
                }
            }
        }
    }

    /**
     * Put the top left screen coordinate of a given cell into the point object.
     * @param row    Row in the board.
     * @param column Column in the board
     * @param point  Point object to place coordinates.
     */
    public final void cellToPoint(final int row, final int column, final PointF point) {
        cellToPointScaled(row, column, point, board.cells.length, board.getColumnCount());
    }

    /**
     * Get the top left screen coordinate of a given cell, with a custom grid size independent to
     * the current board size.
     * @param row    Row in the board.
     * @param column Column in the board
     * @param point  Point object to place coordinates.
     * @param rows   Number of rows to base calculations on.
     * @param cols   Number of columns to base calculations on.
     */
    public final void cellToPointScaled(
            final int row,
            final int column,
            final PointF point,
            final int rows,
            final int cols
    ) {
        if (point == null) {
            throw new NullPointerException("PointF");
        }
        // Column 0 is placed at the right edge and row 0 at the bottom, on a 34-unit pitch with a
        // 1-unit margin. Example: with 10 columns and 12 rows, cell (0, 0) lands at ((1 + 34 * 9)
        // * scale, (1 + 34 * 11) * scale) = (307 * scale, 375 * scale). A negative row gives a y
        // below row 0.
        point.set((1 + (34 * (cols - column - 1))) * scale,
                (1 + (34 * (rows - row - 1))) * scale);
    }

    /**
     * Scales the bubble, hand and background bitmaps and the floating text size to the current
     * scale.
     */
    public final void buildScaledBitmaps() {
        // Create bubble graphics
        Log.d("BubblePopView", "buildScaledBitmaps");
        for (Sprite bubbleSprite : bubbleSprites) {
            // Bubbles are drawn at 32 units inside the 34-unit cell pitch, which leaves a 2-unit
            // gap.
            int size = (int) (32 * scale);
            bubbleSprite.scale(context, size, size);
        }
        for (Sprite colourblindSprite : colourblindSprites) {
            int size = (int) (32 * scale);
            colourblindSprite.scale(context, size, size);
        }

        handSprite.scale(context, (int) (48 * (double)scale),
                (int) (64 * (double)scale));

        final Sprite bg = backgroundSprite;
        if (bg != null) {
            try {
                bg.scale(context, (int)viewWidth, (int)viewHeight);
            } catch (OutOfMemoryError err) {
                // On out-of-memory the background is released and set to null, so later frames use
                // the black fill instead.
                backgroundSprite.release();
                backgroundSprite = null;
                ErrorReporter reporter = ErrorReporter.getInstance();
                reporter.report(err);
            }
        }

        // Setting up scoring float up text
        RemoteSettings prefs = new RemoteSettings(context);
        float fontSizeDimen = (float) prefs.getDouble("ui_moving_text_font_size_factor");
        // A remote factor below 0.1, including an unset one, falls back to 0.7.
        if (fontSizeDimen < 0.1f) {
            fontSizeDimen = 0.7f;
        }

        float fontRequestedPixelSize = (32 * fontSizeDimen) * scale;

        final Rect bounds = new Rect();

        // The digits are measured at size 100 and the size is scaled so their height equals the
        // requested pixel height. Example: factor 0.7 and scale 2 request 44.8 pixels; if the
        // digits measure 72 pixels at size 100, the size becomes 44.8 / 72 * 100 ≈ 62.2.
        textPaint.setTextSize(100);
        textPaint.getTextBounds("0123456789", 0, 10, bounds);

        float actualPixelSize = fontRequestedPixelSize / bounds.height();
        actualPixelSize *= 100.0f;
        textPaint.setTextSize(actualPixelSize);
    }

    /**
     * Sends the current score of the board to the pop view.
     */
    public final void notifyBoardChanged() {
        BubbleBoard b = board;
        // The unscaled score uses integer division by scoreMultiplier.
        int score = b.scaledScore / b.scoreMultiplier;

        // Send the score
        MovesNotifier pv = popView;
        if (pv != null) {
            // Send score view notification to re-render.
            Message msg = Message.obtain();
            msg.arg1 = score;
            msg.what = 2;
            ((BubblePopView2)pv.view).handler.sendMessage(msg);
        }
    }

    /**
     * Render the current state to a specified canvas.
     * @param canvas Where to render to.
     */
    public final void drawBoard(final Canvas canvas) {
        // Check canvas is somewhat valid
        if (viewHeight <= 0.0f || viewWidth <= 0.0f) {
            return;
        }

        // Background rectangle fill for game area
        final Sprite bg = backgroundSprite;
        boolean shouldDrawDefaultBg = true;
        if (bg != null) {
            try {
                canvas.drawBitmap(bg.bitmap, 0, 0, null);
                shouldDrawDefaultBg = false;
            } catch (OutOfMemoryError err) {
                backgroundSprite.release();
                backgroundSprite = null;
                ErrorReporter reporter = ErrorReporter.getInstance();
                reporter.report(err);
            }
        }
        // The background falls back to black when there is no background sprite or drawing it ran
        // out of memory.
        if (shouldDrawDefaultBg) {
            canvas.drawColor(Color.BLACK);
        }

        // Grid size
        BubbleBoard board = this.board;
        int rows = board.cells.length;
        int cols = board.getColumnCount();

        // Render cells
        for (int row = 0; row < rows; ++row) {
            for (int column = 0; column < cols; ++column) {
                int colour = board.getCell(row, column);
                if (colour == 0) {
                    continue;
                }
                // Cells whose source is still set are drawn by their flying sprite instead, so
                // they are not drawn twice. Colours below 1 are never drawn.
                if (colour > 0
                        && board.cells[row][column].source == null) {
                    // Draw bubble at normal grid cell
                    cellToPointScaled(row, column, scratchPoint, rows, cols);
                    Paint paint = bitmapPaint;
                    RenderState renderState = this.renderState;
                    if (renderState.enabled && renderState.highlighting
                            && renderState.highlightedCells[row][column]) {
                        paint = renderState.highlightPaint;
                    }
                    canvas.drawBitmap(getBubbleBitmap(colour), scratchPoint.x, scratchPoint.y,
                            paint);
                }
            }
        }

        // Draw pop effects
        for (int i = 0; i < popEffects.size(); ++i) {
            BubbleSprite bubbleSprite = (BubbleSprite) popEffects.get(i);
            PointF position = bubbleSprite.position;
            int colour = bubbleSprite.colour;
            if (colour <= 0) {
                continue;
            }
            canvas.drawBitmap(getBubbleBitmap(colour), position.x, position.y, bitmapPaint);
        }

        // Draw flying bubbles too
        for (int i = 0; i < flyingBubbles.size(); ++i) {
            FlyingBubble flyingBubble = (FlyingBubble) flyingBubbles.get(i);
            PointF position = flyingBubble.position;
            int colour = flyingBubble.colour;
            if (colour <= 0) {
                continue;
            }
            canvas.drawBitmap(getBubbleBitmap(colour), position.x, position.y, bitmapPaint);
        }

        // Draw floating texts
        for (int i = 0; i < floatingTexts.size(); ++i) {
            FloatingText floatingText = (FloatingText) floatingTexts.get(i);
            PointF position = floatingText.position;
            int alpha = (int) floatingText.alpha;
            // Paint.setAlpha takes 0..255, and the stored alpha keeps falling below 0 until the
            // text is removed.
            if (alpha < 0) {
                alpha = 0;
            }
            else if (alpha > 255) {
                alpha = 255;
            }
            textPaint.setAlpha(alpha);
            canvas.drawText(floatingText.text, position.x, position.y, textPaint);
        }

        board = this.board;
        rows = board.cells.length;
        cols = board.getColumnCount();

        // If in hint mode, render grey-screen, and highlight hint squares
        if (hintState.active) {
            // The translucent black fill darkens everything drawn so far. The hint bubbles and
            // hand are then drawn on top at full colour.
            canvas.drawColor(0x9F000000);

            GridPoint[] hints = hintState.cells;
            PointF point = tempPoint;

            for (int index = 0; index < hints.length; ++index) {
                GridPoint cell = hints[index];
                int row = cell.row;
                int column = cell.column;
                // Each hint cell must hold a bubble (colour 1 to 8), or getBubbleBitmap throws.
                int colour = board.getCell(row, column);
                Bitmap bmp = getBubbleBitmap(colour);
                cellToPointScaled(row, column, point, rows, cols);
                canvas.drawBitmap(bmp, point.x, point.y, hintPaint);
            }

            // Draw the hand at the hint cell, shifted down by half a cell.
            Bitmap hand = handSprite.bitmap;

            GridPoint cell = hintState.handCell;
            int row = cell.row;
            int column = cell.column;
            cellToPointScaled(row, column, point, rows, cols);
            float otherX = point.x;
            float otherY = point.y;
            // Stepping one row and one column back gives the cell 34 units lower on screen. The
            // hand's y is the midpoint of the two cells, which shifts it down 17 * scale; its x
            // stays at the hint cell's x.
            --row;
            --column;
            cellToPointScaled(row, column, point, rows, cols);

            canvas.drawBitmap(hand, otherX, (point.y + otherY) / 2, hintState.paint);
        }
    }

    /**
     * Pass Android system touch events to the renderer for processing.
     * @param event The system event for the touch.
     * @return If we consumed the touch event or not.
     */
    public final boolean onTouch(final MotionEvent event) {
        final BoardLock lock = boardLock;
        // Waits up to 50 ms for the board. If the game loop holds it longer, the touch is reported
        // as not consumed.
        if (!lock.tryLock(50, TimeUnit.MILLISECONDS)) {
            return false;
        }
        try {
            // Only the initial press is queued. Moves and releases are consumed with no effect.
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return true;
            }

            // Pop clusters where they touch
            pendingTouch = true;
            // Only the position is recorded here. The pop happens on the game loop in
            // processPendingActions.
            touchX = event.getX();
            touchY = event.getY();
        } finally {
            lock.unlock();
        }
        return true;
    }

    /**
     * Get the bitmap for the given colour index for a rendered bubble.
     * @param colourIndex Index of the bubble list. Zero is invalid.
     * @return Bitmap instance.
     */
    public final Bitmap getBubbleBitmap(final int colourIndex) {
        // Valid colours are 1 to 8, matching the asset arrays. Zero, negatives and values over 8
        // index out of bounds.
        Sprite sprite = !useColourblind ? bubbleSprites[colourIndex - 1] :
                colourblindSprites[colourIndex - 1];
        return sprite.bitmap;
    }

    /**
     * Finds the cell that occupies a point on the view.
     * @param x The pixel co-ordinate on the view the touch occurred at.
     * @param y The pixel co-ordinate on the view the touch occurred at.
     * @return The cell position, or null if no bubble is there.
     */
    public final GridPoint findCellAt(final float x, final float y) {
        BubbleBoard board = this.board;
        for (int row = 0; row < board.cells.length; ++row) {
            for (int column = 0; column < board.getColumnCount(); ++column) {
                int colour = board.getCell(row, column);
                // Empty cells are never hit, so a touch on a gap returns null and the caller
                // treats it as no cluster.
                if (colour == 0) {
                    continue;
                }

                PointF startPoint = cellPointScratch;
                cellToPoint(row, column, startPoint);
                // The end corner is the start corner plus one full 34-unit pitch, so the hit box
                // also covers the 2-unit gap around the 32-unit bubble. Example: column 9 of 10
                // spans x from 1 * scale to 35 * scale.
                float endY = ((board.cells.length - row) * 34.0f + 1.0f) * scale;
                float endX = ((board.getColumnCount() - column) * 34.0f + 1.0f) * scale;
                cellPointScratchAlt.set(endX, endY);
                PointF endPoint = cellPointScratchAlt;

                // The bounds are inclusive, so a touch exactly on a shared edge goes to whichever
                // cell the scan reaches first: lower row first, then lower column.
                if (startPoint.x <= x && endPoint.x >= x && startPoint.y <= y &&
                        endPoint.y >= y) {
                    return new GridPoint(row, column);
                }
            }
        }
        return null;
    }

    /**
     * Takes drawLock before the holder monitor, the same order as drawFrame, setDrawReady and
     * onSurfaceSizeChanged. Keeping that order avoids deadlock.
     */
    public final boolean isDrawReady() {
        drawLock.lock();
        try {
            synchronized(surfaceHolder) {
                return drawReady;
            }
        } finally {
            drawLock.unlock();
        }
    }

    /**
     * Draws one frame if the surface is ready for drawing.
     */
    public final void drawFrame() {
        Canvas canvas = null;
        try {
            if (isDrawReady()) {
                // lockCanvas can return null while the surface is not available. In that case the
                // frame is skipped.
                canvas = surfaceHolder.lockCanvas(null);
                if (canvas != null) {
                    drawLock.lock();
                    try {
                        synchronized(surfaceHolder) {
                            drawBoard(canvas);
                        }
                    } finally {
                        drawLock.unlock();
                    }
                }
            }
        } finally {
            // A canvas is posted only if one was locked. A failure to post is logged and does not
            // stop the loop.
            if (canvas != null) {
                try {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
                catch (IllegalArgumentException | IllegalStateException err) {
                    err.printStackTrace();
                }
            }
        }
    }

    /**
     * Reset the board to match a new provided board state, or generate a new board. This will not
     * pause drawing. While the game loop runs, the reset is done on its next frame.
     * @param board     Board data to use to generate the new board.
     *                  Pass in null to generate a new board.
     * @param hintMode  Start in hint mode?
     */
    public final void setBoardFromState(final String board, boolean hintMode) {
        RemoteSettings prefs = new RemoteSettings(context);
        speedFactor = (float) prefs.getDouble("bubble_move_speed_up_factor");
        // A remote speed factor outside 0.3 to 5.0 falls back to 1.0.
        if (speedFactor < 0.3f || speedFactor > 5.0f) {
            speedFactor = 1.0f;
        }

        // A reset is done right away only when the loop is stopped. Otherwise it is queued so the
        // board is not swapped in the middle of a frame.
        if (!this.running) {
            resetBoard(board, hintMode);
        }
        else {
            pendingBoardReset = true;
            pendingBoardString = board;
            pendingBoardHint = hintMode;
        }
    }

    /**
     * Reset the game board to a fresh one, or generate the board to a new one.
     * @param board A string to convert to a board. Pass in null to generate a new board.
     */
    public final void resetBoard(final String board, final boolean hintMode) {
        GameSettings boardConfig = GameSettings.instance;
        this.board = new BubbleBoard();
        BubbleBoard b = this.board;
        if (board == null) {
            int bubbleTypes = boardConfig.colourCount;
            final boolean columnFullBeforeDrop = boardConfig.columnFullBeforeDrop;
            final boolean lastColDropWhenAvailable = boardConfig.lastColDropWhenAvailable;
            for (int row = 0; row < b.cells.length; ++row) {
                for (int col = 0; col < b.getColumnCount(); ++col) {
                    // Every cell of a generated board gets a colour in 1..colourCount, so it
                    // starts with no gaps.
                    int colourIndex = 1 + BubbleBoard.random.nextInt(bubbleTypes);
                    b.setCell(row, col, colourIndex);
                }
            }
            b.scaledScore = 0;
            this.board.columnFullBeforeDrop = columnFullBeforeDrop;
            this.board.lastColDropWhenAvailable = lastColDropWhenAvailable;
        }
        else {
            try {
                // A board string is space-separated. Its first two tokens are the two drop flags,
                // and the whole token array goes to parse.
                String[] split = StringSplitter.split(board, " ");
                b.columnFullBeforeDrop = BubbleBoard.parseNumber(split[0]) != 0;
                b.lastColDropWhenAvailable = BubbleBoard.parseNumber(split[1]) != 0;
                b.parse(split); // This will throw if board is invalid
                b.updateGameOver();
            }
            catch (ParseException exc) {
                // A parse failure becomes a RuntimeException that carries the rejected board
                // string.
                throw new RuntimeException("Failed to parse board: " + board);
            }
        }

        // Notify of the new board
        notifyBoardChanged();

        // Populate the undo stack
        undoStack = new ArrayList();

        // Populate the list of rows to refill
        refillRows = new ArrayList();
        // This rebuilds the refill queue for the new board, with one entry per column and each
        // entry as tall as the board.
        while (refillRows.size() < this.board.getColumnCount()) {
            int bubbleTypes = GameSettings.instance.colourCount;
            int[] nextSet = new int[this.board.cells.length];
            refillRows.add(nextSet);
            for (int index = 0; index < nextSet.length; ++index) {
                nextSet[index] = BubbleBoard.random.nextInt(bubbleTypes) + 1;
            }
        }

        // Clear anything from the old board
        int rows = this.board.cells.length;
        int columns = this.board.getColumnCount();
        popEffects.clear();
        flyingBubbles.clear();
        floatingTexts.clear();
        renderState.reset();
        // The highlight grid is re-sized to match the new board so drawBoard's lookups stay in
        // range.
        renderState.highlightedCells = new boolean[rows][columns];

        // Set animation state for a new board
        hintState.active = hintMode;
        if (hintMode) {
            hintState.animationStart = System.currentTimeMillis();
            // Find the cluster closest to the centre of the board
            ArrayList clusters = b.getClusters();
            Collection bestMove = null;
            int bestComparison = Integer.MAX_VALUE;
            // The hint picks the cluster whose closest cell has the smallest row-plus-column
            // distance from the centre. On a tie the earlier cluster wins.
            int centreRow = b.cells.length / 2;
            int centreColumn = b.getColumnCount() / 2;
            for (Object clusterObj: clusters) {
                Collection cluster = (Collection) clusterObj;
                int bestClusterSum = Integer.MAX_VALUE;
                for (Object posRefObj: cluster) {
                    GridPoint cell = (GridPoint) posRefObj;
                    int rowDiff = Math.abs(centreRow - cell.row);
                    int columnDiff = Math.abs(centreColumn - cell.column);
                    int sum = rowDiff + columnDiff;
                    if (sum < bestClusterSum) {
                        bestClusterSum = sum;
                    }
                }
                if (bestClusterSum < bestComparison) {
                    bestMove = cluster;
                    bestComparison = bestClusterSum;
                }
            }
            // Hint mode needs at least one cluster; a board with none fails here.
            if (bestMove == null) {
                throw new RuntimeException("Failed to find best move");
            }
            GridPoint[] cells = new GridPoint[bestMove.size()];
            Iterator iter = bestMove.iterator();
            int cellIndex = 0;
            while (iter.hasNext()) {
                GridPoint cell = (GridPoint) iter.next();
                cells[cellIndex++] = cell;
            }
            hintState.cells = cells;

            // Place the hand at the cell with the lowest row in the chosen cluster
            int highestRow = Integer.MAX_VALUE;
            int highestColumn = -1;
            // The hand goes on the cell with the lowest row index, which is the bottom-most on
            // screen. On a tie the first in cluster order wins.
            for (GridPoint cell: cells) {
                int row = cell.row;
                int column = cell.column;
                if (row < highestRow) {
                    highestRow = row;
                    highestColumn = column;
                }
            }
            hintState.handCell = new GridPoint(highestRow, highestColumn);

            // Prepare to quickly render shadow
            hintState.paint = new Paint();
        }
    }

    /**
     * Auto-run a move for the player based on previous ticks and timing data.
     */
    public final void autoMove() {
        // No auto move happens while bubbles fly, score texts float or the game is over, so each
        // pop finishes animating first.
        if (board == null) {
            return;
        }

        // Do nothing if we have flying bubbles
        if (flyingBubbles.size() > 0) {
            return;
        }

        // Do nothing while score texts are floating
        if (floatingTexts.size() > 0) {
            return;
        }

        // Do nothing if game is over
        if (board.gameOver) {
            return;
        }

        // Do clustering
        if (autoPlay) {
            ArrayList clusters = board.getClusters();
            Collection bestCluster = null;
            int bestClusterSize = 0;
            for (int index = 0; index < clusters.size(); ++index) {
                Collection cluster = (Collection)clusters.get(index);
                // Picks the largest cluster. On a tie the earlier one is kept, and its first cell
                // is popped.
                if (cluster.size() > bestClusterSize) {
                    bestCluster = cluster;
                    bestClusterSize = cluster.size();
                }
            }
            GridPoint posRef = null;
            for (Object posRefObj: bestCluster) {
                posRef = (GridPoint) posRefObj;
                break;
            }
            popCluster(posRef, false);
        }

        // Queued candidates are popped one at a time, at least 2000 ms apart.
        if (autoMoveCandidates == null
                || autoMoveCandidates.size() == 0
                || lastAutoMoveTime + 2000 > System.currentTimeMillis()) {
            return;
        }

        // Do one pop candidate
        popCluster((GridPoint) autoMoveCandidates.remove(0), false);
        lastAutoMoveTime = System.currentTimeMillis();
    }

    /**
     * Process any pending actions that were queued up from other threads to perform in the game
     * loop.
     */
    public final void processPendingActions() {
        // Lock access to board
        final BoardLock lock = boardLock;
        lock.lock();
        try {
            // A reset runs before undo, extra bubbles and touch, so those apply to the new board.
            if (pendingBoardReset) {
                resetBoard(pendingBoardString, pendingBoardHint);
                pendingBoardReset = false;
            }

            if (pendingUndo) {
                if (undoStack.size() != 0) {
                    // The newest snapshot is the last element. Undo with an empty stack does
                    // nothing.
                    board = (BubbleBoard)undoStack.remove(undoStack.size() - 1);
                    notifyBoardChanged();
                }
                pendingUndo = false;
            }

            if (pendingExtraBubbles) {
                addExtraBubbles();
                pendingExtraBubbles = false;
            }

            if (pendingTouch) {
                // Touches that arrive while bubbles are flying are dropped, not delayed, because
                // pendingTouch is cleared either way.
                if (flyingBubbles.size() <= 0) {
                    renderState.reset();
                    // A touch during hint mode only dismisses the hint and pops nothing.
                    if (hintState.active) {
                        hintState.active = false;
                    }
                    else {
                        popCluster(findCellAt(touchX, touchY), true);
                    }
                }
                pendingTouch = false;
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Update animations and timers. Must be run on the game loop thread.
     * @param speedFactor What to modify the positional move speed by.
     */
    public final void updateAnimations(final float speedFactor) {
        // Get the frame time scale
        long time = System.currentTimeMillis();
        // timeScale is 1.0 at the nominal 33.3 ms frame and grows with lag. Example: a 66 ms frame
        // gives about 1.98, so movement keeps pace with wall time.
        float timeScale = (time - lastFrameTime) / 33.333332f;

        // Move all pop effects by an amount in a direction
        for (int index = 0; index < popEffects.size(); ++index) {
            BubbleSprite bubbleSprite = (BubbleSprite) popEffects.get(index);
            PointF position = bubbleSprite.position;
            float moveFactor = scale;

            // Skip moving on the first frame so the starting position gets drawn once
            if (bubbleSprite.skipFrame) {
                bubbleSprite.skipFrame = false;
            }
            else {
                // velocityY grows every frame, which makes popped bubbles accelerate downward like
                // gravity.
                bubbleSprite.velocityY = bubbleSprite.velocityY + (2 * timeScale * moveFactor);
                position.set(
                        position.x + (bubbleSprite.velocityX * timeScale * moveFactor),
                        position.y + (bubbleSprite.velocityY * timeScale * moveFactor));
            }

            // Effects are removed once below the view or more than 34 pixels past either side.
            // They are not removed for leaving through the top.
            float boundsL = -34;
            float boundsR = viewWidth + 34;
            float boundsB = viewHeight;
            if (position.y > boundsB ||
                    position.x < boundsL || position.x > boundsR) {
                // Out of bounds
                popEffects.remove(index);
                // Stepping the index back after removal makes sure the element that moved into
                // this slot is not skipped.
                --index;
            }
        }

        // Move all flying graphic bubbles
        for (int index = 0; index < flyingBubbles.size(); ++index) {
            FlyingBubble flyingBubble = (FlyingBubble) flyingBubbles.get(index);
            float moveFactor = scale;
            // Only flying bubbles use speedFactor. Pop effects and texts move at the base speed.
            float magnitude = timeScale * speedFactor;

            // Skip moving on the first frame so the starting position gets drawn once
            if (flyingBubble.skipFrame) {
                flyingBubble.skipFrame = false;
            }
            else {
                PointF position = flyingBubble.position;
                position.set(
                        position.x + (flyingBubble.velocityX * magnitude * moveFactor),
                        position.y + (flyingBubble.velocityY * magnitude * moveFactor));

                // Align to destination when pretty basically there
                PointF destination = flyingBubble.destination;
                // Each axis snaps to its destination separately once within 5 frames' worth of
                // movement, and that axis's velocity is zeroed.
                if (flyingBubble.velocityX != 0) {
                    if (Math.abs(position.x - destination.x) < magnitude * 5.0f * moveFactor) {
                        position.x = destination.x;
                        flyingBubble.velocityX = 0;
                    }
                }
                if (flyingBubble.velocityY != 0) {
                    if (Math.abs(position.y - destination.y) < magnitude * 5.0f * moveFactor) {
                        position.y = destination.y;
                        flyingBubble.velocityY = 0;
                    }
                }
            }

            // Put back into board if at destination
            if (flyingBubble.velocityX == 0 && flyingBubble.velocityY == 0) {
                // A sprite with both velocities zero is finished, even on its first frame.
                // Clearing source hands drawing back to the board cell.
                BubbleBoard board = this.board;
                GridPoint pos = flyingBubble.cell;
                board.cells[pos.row][pos.column].source = null;
                flyingBubbles.remove(index);
                --index;
            }
        }

        // Move all floating texts, and fade them out as well.
        for (int index = 0; index < floatingTexts.size(); ++index) {
            FloatingText floatingText = (FloatingText) floatingTexts.get(index);
            PointF position = floatingText.position;
            // Texts rise 5 * scale pixels and lose 5 alpha per nominal frame. They are removed
            // once above the top edge or fully faded.
            float moveSpeed = timeScale * 5.0f;
            position.set(position.x, position.y - scale * moveSpeed);
            float alpha = floatingText.alpha - moveSpeed;
            floatingText.alpha = alpha;

            float boundsT = 0;
            if (floatingText.position.y < boundsT || alpha <= 0) {
                // Out of bounds
                floatingTexts.remove(index);
                --index;
            }
        }

        // Updated only after every list has moved, so the next frame's timeScale measures the
        // whole loop.
        lastFrameTime = time;
    }

    public final void setDrawReady(final boolean ready) {
        drawLock.lock();
        try {
            synchronized(surfaceHolder) {
                drawReady = ready;
            }
        } finally {
            drawLock.unlock();
        }
    }

    public final void onSurfaceSizeChanged(float width, float height) {
        drawLock.lock();
        try {
            synchronized(surfaceHolder) {
                viewWidth = width;
                viewHeight = height;
                // The scale is the largest that fits every 34-unit cell in both directions.
                // Example: 1080 by 1920 pixels with 9 columns and 12 rows gives min(1080 / 306,
                // 1920 / 408) = min(3.53, 4.71) = 3.53.
                scale = Math.min(viewWidth / (board.getColumnCount() * 34), viewHeight /
                        (board.cells.length * 34));
                buildScaledBitmaps();
            }
        } finally {
            drawLock.unlock();
        }
        // Called after the locks are released, because drawFrame takes drawLock and the holder
        // monitor itself. A running loop draws the next frame itself; drawing here as well would
        // read the animation lists while the loop changes them.
        if (!running) {
            drawFrame();
        }
    }

    /**
     * Pass view properties forward and start the main game thread.
     */
    public final void startRendering() {
        buildScaledBitmaps();

        // Any earlier thread is stopped first so two loops never share the board.
        if (renderThread != null) {
            stopRendering();
        }

        running = true;
        // Resetting the frame time keeps the first timeScale near 1 instead of covering the time
        // the loop was stopped.
        lastFrameTime = System.currentTimeMillis();
        renderThread = new Thread(this);
        renderThread.start();
    }

    /**
     * Stop any thread related to rendering the board.
     */
    public final void stopRendering() {
        if (renderThread != null) {
            // Clearing running ends the loop, and the interrupt wakes it from its frame sleep.
            // join is retried until the thread has finished.
            running = false;
            boolean retry = true;
            while (retry) {
                try {
                    renderThread.interrupt();
                    renderThread.join();
                    retry = false;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            renderThread = null;
        }
    }

    /**
     * Pop a cluster of bubbles and handle everything related like scoring. If it's a user
     * touch, they will have touched on the cluster. For no valid cluster and
     * fromTouch == false, the sound listener is told with colour -1.
     * @param posRef          Grid position of the cluster to pop.
     * @param fromTouch       Came from a direct user action?
     */
    public final void popCluster(GridPoint posRef, final boolean fromTouch) {
        // Check if we even touched a cluster
        if (posRef != null) {
            // Check we have a valid cluster
            BubbleBoard board = this.board;
            int row = posRef.row;
            int column = posRef.column;
            int colourIndex = board.getCell(row, column);
            BubbleBoard board2 = this.board;
            Collection locations = board2.getCluster(row, column);
            // Only clusters of two or more bubbles are popped. A smaller one falls through to the
            // no-cluster path below.
            if (locations.size() >= 2) {
                // Play audio
                SoundListener soundListener = this.soundListener;
                if (soundListener != null) {
                    soundListener.onPop(posRef, colourIndex, locations.size(), fromTouch);
                }

                // Save the board for undo
                undoStack.add(board.clone());
                // The snapshot is taken before any cell changes, so undo restores the board from
                // before this pop. Only the newest 50 are kept, and the oldest at index 0 is
                // dropped first.
                if (undoStack.size() > 50) {
                    undoStack.remove(0);
                }

                // Add pop effects for removed bubbles
                boolean showPopEffects = GameSettings.instance.showPopEffects;
                if (showPopEffects) {
                    for (Object cellObj: locations) {
                        GridPoint cell = (GridPoint) cellObj;
                        PointF start = new PointF();
                        cellToPoint(cell.row, cell.column, start);
                        popEffects.add(new BubbleSprite(start, colourIndex));
                    }
                }

                // Add moving text dialogue to tell you your score for a cluster.
                boolean showScoreText = GameSettings.instance.showScoreText;
                if (showScoreText) {
                    StringBuilder clusterSizeText = new StringBuilder();
                    // A cluster of n bubbles scores n * (n - 1). Example: 5 bubbles give 20
                    // points.
                    int score = locations.size() < 2 ? 0 : locations.size() * (locations.size() - 1);
                    clusterSizeText.append(score);
                    final String scoreText = clusterSizeText.toString();
                    if (scoreText != null && !"".equals(scoreText)) {
                        // Calculate the cluster centre cell
                        if (locations.size() != 0) {
                            int totalRowSum = 0;
                            int totalColumnSum = 0;
                            for (Object posRefObj: locations) {
                                GridPoint posRef2 = (GridPoint) posRefObj;
                                totalRowSum += posRef2.row;
                                totalColumnSum += posRef2.column;
                            }
                            // The text is placed at the integer mean of the cluster's rows and
                            // columns. Example: rows 0, 1, 1 give 2 / 3 = 0.
                            int centreRow = totalRowSum / locations.size();
                            int centreColumn = totalColumnSum / locations.size();
                            PointF centre = new PointF();
                            cellToPoint(centreRow, centreColumn, centre);
                            floatingTexts.add(new FloatingText(centre, scoreText));
                        }
                    }
                }

                // Notify score listener
                ScoreNotifier sl = scoreListener;
                if (sl != null) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    ((BubblePopView2)sl.view).handler.sendMessage(msg);
                }

                // Removed all the bubbles in the cluster and drop what is above
                board2 = this.board;
                int score2 = locations.size() < 2 ? 0 : locations.size() * (locations.size() - 1);
                // The stored score is multiplied by scoreMultiplier. Readers divide by it again
                // with integer division, as in notifyBoardChanged.
                board2.scaledScore = score2 * board2.scoreMultiplier + board2.scaledScore;
                for (Object cellObj: locations) {
                    GridPoint cell2 = (GridPoint) cellObj;
                    board2.setCell(cell2.row, cell2.column, 0);
                }

                // For 1 or more columns
                for (int col = 0; col < board2.getColumnCount(); ++col) {
                    // Work out bubble falldown points
                    int bottomRow = 0;

                    // Find the row above the top-most bubble
                    for (bottomRow = board2.cells.length - 1; bottomRow >= 0; --bottomRow) {
                        if (board2.getCell(bottomRow, col) != 0) {
                            ++bottomRow;
                            break;
                        }
                    }

                    // Move all bubbles above the dropdown point to it
                    for (row = 0; row < bottomRow; ++row) {
                        // Bubble missing?
                        if (board2.getCell(row, col) == 0) {
                            // Get top of stack to drop
                            int rowLimit;

                            // Find next bubble that's not empty
                            for (rowLimit = row + 1; board2.getCell(rowLimit, col) == 0;
                                    ++rowLimit) {
                            }

                            // Move from the rowLimit to top of the stack
                            int offset = rowLimit - row;
                            // The gap search above always stops by bottomRow - 1, because that
                            // cell holds the top-most bubble of the column. Every cell from row
                            // upward then shifts down by the gap size (offset).
                            BoardCell[][] boardRows2 = board2.cells;
                            for (int moveRow = row; moveRow + offset < boardRows2.length; ++moveRow) {
                                int pullFrom = moveRow + offset;
                                board2.moveCell(moveRow, col, pullFrom, col);
                            }

                            // Clear out from old positions at top of the stack
                            int clearFrom = boardRows2.length - offset;
                            // The top offset rows now hold stale copies, so they are emptied and
                            // their flying sources cleared. This keeps them from being drawn or
                            // animated.
                            for (int clearRow = clearFrom; clearRow < board2.cells.length; ++clearRow) {
                                board2.setCell(clearRow, col, 0);
                                board2.cells[clearRow][col].source = null;
                            }

                            // The column's top has moved down by the rows removed, so later gaps
                            // are searched only below the new top.
                            bottomRow -= offset;
                        }
                    }
                }

                // Squash columns to the left
                for (int col = 0; col < board2.getColumnCount(); ++col) {
                    // Found column?
                    if (board2.getCell(0, col) == 0) {
                        // Find next filled column
                        int srcCol = col + 1;
                        // Run after the drop pass, a column is empty exactly when its row 0 is
                        // empty. The next non-empty column with a higher index is moved into this
                        // slot.
                        for ( ; srcCol < board2.getColumnCount(); ++srcCol) {
                            // Found one?
                            if (board2.getCell(0, srcCol) == 0) {
                                // Keep looking
                                continue;
                            }
                            // Move column to the current new one
                            for (row = 0; row < board2.cells.length; ++row) {
                                board2.moveCell(row, col, row, srcCol);
                            }
                            break;
                        }

                        // Last column reached?
                        if (srcCol >= board2.getColumnCount()) {
                            // If no filled column is left to the right in index terms, every later
                            // column is empty too, so the pass ends.
                            break;
                        }
                    }
                }

                board2.settle();
                // Refilling happens only when the setting allows it and the highest-index column
                // is empty after squashing.
                if (board2.lastColDropWhenAvailable && refillRows != null &&
                        board2.getCell(0, board2.getColumnCount() - 1) == 0) {
                    // Find left most column with no bubble
                    int refillColumn = board2.getColumnCount() - 1;
                    // The scan stops just past the highest-index column that still has a bubble.
                    // If every column is empty, it clamps to 0 so the whole board is refilled.
                    for ( ; refillColumn >= 0; --refillColumn) {
                        if (board2.getCell(0, refillColumn) != 0) {
                            ++refillColumn;
                            break;
                        }
                    }
                    if (refillColumn < 0) {
                        refillColumn = 0;
                    }

                    // Fill the empty columns on the right with the queued new columns
                    for ( ; refillColumn < board2.getColumnCount(); ++refillColumn) {
                        // Each empty column takes one queued column from the front. The queue is
                        // kept at least as long as the column count, so this never runs out even
                        // when all columns are empty.
                        int[] newCol = (int[]) refillRows.remove(0);
                        for (row = 0; row < board2.cells.length; ++row) {
                            board2.setCell(row, refillColumn, newCol[row]);
                        }
                    }

                    board2.settle();
                }

                // Check if board is empty or no moves
                board2.updateGameOver();

                // Notify the board changed
                notifyBoardChanged();

                // Start flying sprites for the moved bubbles
                collectFlyingBubbles();

                // Fill list up again as needed
                while (refillRows.size() < this.board.getColumnCount()) {
                    // This tops the queue back up to the column count. Each queued column has one
                    // colour per row, each in 1..colourCount.
                    int bubbleTypes = GameSettings.instance.colourCount;
                    int[] nextSet = new int[this.board.cells.length];
                    refillRows.add(nextSet);
                    for (int index = 0; index < nextSet.length; ++index) {
                        nextSet[index] = BubbleBoard.random.nextInt(bubbleTypes) + 1;
                    }
                }

                // Notify the board listener when the game is over
                BubbleBoard bb = this.board;
                if (bb.gameOver) {
                    int score = bb.scaledScore / bb.scoreMultiplier;
                    BoardListener bl = boardListener;
                    if (bl != null) {
                        bl.onGameOver(score, true);
                    }
                }

                // This runs on the game loop while processPendingActions still holds boardLock, so
                // the frame shows the board after the pop.
                drawFrame();

                return;
            }
        }
        // When there is no poppable cluster, only non-touch calls are reported. They use colour -1
        // and size 0, and posRef may be null.
        if (!fromTouch) {
            SoundListener soundListener = this.soundListener;
            if (soundListener != null) {
                soundListener.onPop(posRef, -1, 0, fromTouch);
            }
        }
    }
}
