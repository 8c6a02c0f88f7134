package app.bubblepop.render;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Random;

import grid.GridPoint;

/**
 * A board of bubbles: cells by row (row 0 at the bottom) and column, each holding a colour index
 * 1 to 8, or 0 when empty.
 *
 * <p>Its text form, which toString gives and parse reads back, is space-separated numbers: the
 * two drop flags (0 or 1: columnFullBeforeDrop, lastColDropWhenAvailable), the row count, the
 * column count, the scaled score, then the colour of each cell, row 0 first and each row from
 * column 0. Example: "0 1 2 2 0 1 1 2 0" is a 2 by 2 board whose bottom row holds two bubbles of
 * colour 1 with one of colour 2 above column 0.
 */
public final class BubbleBoard implements Cloneable {
    /** Random generator for new boards and refill columns. */
    public static final Random random = new Random();

    /** Size of a new board. */
    public static final int ROWS = 10;
    public static final int COLUMNS = 10;

    /** The cells, by row then column. */
    public BoardCell[][] cells;

    /** The score times scoreMultiplier. */
    public int scaledScore;

    /** What the stored score is multiplied by. */
    public int scoreMultiplier = 1;

    /** True when no group of two is left; set by updateGameOver. */
    public boolean gameOver;

    /** Drop flag carried with the board. */
    public boolean columnFullBeforeDrop;

    /** When true, empty columns at the far end are refilled after a pop. */
    public boolean lastColDropWhenAvailable;

    /**
     * An empty board of the new board size.
     */
    public BubbleBoard() {
        cells = emptyCells(ROWS, COLUMNS);
    }

    private static BoardCell[][] emptyCells(final int rows, final int columns) {
        BoardCell[][] cells = new BoardCell[rows][columns];
        for (BoardCell[] row : cells) {
            for (int column = 0; column < columns; ++column) {
                row[column] = new BoardCell();
            }
        }
        return cells;
    }

    public int getColumnCount() {
        return cells[0].length;
    }

    public int getCell(final int row, final int column) {
        return cells[row][column].colour;
    }

    public void setCell(final int row, final int column, final int colour) {
        cells[row][column].colour = colour;
    }

    /**
     * Moves the bubble of one cell to another, leaving the first empty. The target's source records
     * where the bubble came from: the source it already had while it flies, else the cell it left.
     */
    public void moveCell(final int toRow, final int toColumn, final int fromRow,
            final int fromColumn) {
        BoardCell from = cells[fromRow][fromColumn];
        BoardCell to = cells[toRow][toColumn];
        to.colour = from.colour;
        if (from.colour == 0) {
            to.source = null;
        }
        else {
            to.source = from.source != null ? from.source : new GridPoint(fromRow, fromColumn);
        }
        from.colour = 0;
        from.source = null;
    }

    /**
     * Lets every bubble rest: each column's bubbles drop onto those below, then empty columns close
     * towards column 0.
     */
    public void settle() {
        int columns = getColumnCount();
        for (int column = 0; column < columns; ++column) {
            int to = 0;
            for (int row = 0; row < cells.length; ++row) {
                if (getCell(row, column) != 0) {
                    if (row != to) {
                        moveCell(to, column, row, column);
                    }
                    ++to;
                }
            }
        }
        int to = 0;
        for (int column = 0; column < columns; ++column) {
            if (getCell(0, column) != 0) {
                if (column != to) {
                    for (int row = 0; row < cells.length; ++row) {
                        moveCell(row, to, row, column);
                    }
                }
                ++to;
            }
        }
    }

    /**
     * Sets gameOver when no group of two is left.
     */
    public void updateGameOver() {
        gameOver = getClusters().isEmpty();
    }

    /**
     * @return The colours on the board, each once, in ascending order.
     */
    public int[] getColours() {
        boolean[] found = new boolean[BubbleBoardRenderer.bubbleAssetPaths.length + 1];
        int count = 0;
        for (BoardCell[] row : cells) {
            for (BoardCell cell : row) {
                if (cell.colour != 0 && !found[cell.colour]) {
                    found[cell.colour] = true;
                    ++count;
                }
            }
        }
        int[] colours = new int[count];
        int index = 0;
        for (int colour = 1; colour < found.length; ++colour) {
            if (found[colour]) {
                colours[index++] = colour;
            }
        }
        return colours;
    }

    /**
     * @return The cells of one colour that touch the given cell, side by side or one above the
     * other, through each other; the given cell first. Empty for an empty cell.
     */
    public ArrayList getCluster(final int row, final int column) {
        ArrayList cluster = new ArrayList();
        int colour = getCell(row, column);
        if (colour == 0) {
            return cluster;
        }
        boolean[][] seen = new boolean[cells.length][getColumnCount()];
        seen[row][column] = true;
        cluster.add(new GridPoint(row, column));
        for (int index = 0; index < cluster.size(); ++index) {
            GridPoint cell = (GridPoint) cluster.get(index);
            int[][] neighbours = {{cell.row - 1, cell.column}, {cell.row + 1, cell.column},
                    {cell.row, cell.column - 1}, {cell.row, cell.column + 1}};
            for (int[] next : neighbours) {
                if (next[0] >= 0 && next[0] < cells.length && next[1] >= 0
                        && next[1] < getColumnCount() && !seen[next[0]][next[1]]
                        && getCell(next[0], next[1]) == colour) {
                    seen[next[0]][next[1]] = true;
                    cluster.add(new GridPoint(next[0], next[1]));
                }
            }
        }
        return cluster;
    }

    /**
     * @return Each group of two or more touching bubbles of one colour, once, found from row 0 up.
     */
    public ArrayList getClusters() {
        ArrayList clusters = new ArrayList();
        boolean[][] seen = new boolean[cells.length][getColumnCount()];
        for (int row = 0; row < cells.length; ++row) {
            for (int column = 0; column < getColumnCount(); ++column) {
                if (seen[row][column] || getCell(row, column) == 0) {
                    continue;
                }
                ArrayList cluster = getCluster(row, column);
                for (Object cell : cluster) {
                    seen[((GridPoint) cell).row][((GridPoint) cell).column] = true;
                }
                if (cluster.size() >= 2) {
                    clusters.add(cluster);
                }
            }
        }
        return clusters;
    }

    /**
     * @return A copy with cells of its own, for the undo stack.
     */
    @Override
    public BubbleBoard clone() {
        try {
            BubbleBoard copy = (BubbleBoard) super.clone();
            copy.cells = emptyCells(cells.length, getColumnCount());
            for (int row = 0; row < cells.length; ++row) {
                for (int column = 0; column < getColumnCount(); ++column) {
                    copy.cells[row][column].colour = cells[row][column].colour;
                    copy.cells[row][column].source = cells[row][column].source;
                }
            }
            return copy;
        } catch (CloneNotSupportedException exc) {
            throw new AssertionError(exc);
        }
    }

    /**
     * @return A whole number.
     * @throws ParseException The text is no whole number.
     */
    public static int parseNumber(final String text) throws ParseException {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException exc) {
            throw new ParseException("Not a number: " + text, 0);
        }
    }

    /**
     * Reads the board from the tokens of its text form (see the class comment). The board is left
     * as it was when they are bad.
     * @throws ParseException The tokens are too few or too many for the size, or one is no number
     *                        or no colour.
     */
    public void parse(final String[] tokens) throws ParseException {
        if (tokens.length < 5) {
            throw new ParseException("A board needs its flags, size and score", tokens.length);
        }
        int rows = parseNumber(tokens[2]);
        int columns = parseNumber(tokens[3]);
        if (rows < 1 || columns < 1 || tokens.length != 5 + rows * columns) {
            throw new ParseException("A " + rows + " by " + columns + " board needs "
                    + rows * columns + " cells", tokens.length);
        }
        BoardCell[][] parsed = emptyCells(rows, columns);
        for (int index = 5; index < tokens.length; ++index) {
            int colour = parseNumber(tokens[index]);
            if (colour < 0 || colour > BubbleBoardRenderer.bubbleAssetPaths.length) {
                throw new ParseException("Not a colour: " + tokens[index], index);
            }
            parsed[(index - 5) / columns][(index - 5) % columns].colour = colour;
        }
        columnFullBeforeDrop = parseNumber(tokens[0]) != 0;
        lastColDropWhenAvailable = parseNumber(tokens[1]) != 0;
        scaledScore = parseNumber(tokens[4]);
        cells = parsed;
    }

    /**
     * @return The board's text form (see the class comment).
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        text.append(columnFullBeforeDrop ? 1 : 0).append(' ')
                .append(lastColDropWhenAvailable ? 1 : 0).append(' ')
                .append(cells.length).append(' ').append(getColumnCount()).append(' ')
                .append(scaledScore);
        for (BoardCell[] row : cells) {
            for (BoardCell cell : row) {
                text.append(' ').append(cell.colour);
            }
        }
        return text.toString();
    }
}
