package grid;

/**
 * A cell position on the bubble board: row 0 is the bottom row, column 0 the first column. Two
 * points are equal when their row and column are.
 */
public final class GridPoint {

  public final int row;
  public final int column;

  public GridPoint(int row, int column) {
    this.row = row;
    this.column = column;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GridPoint && ((GridPoint) other).row == row
        && ((GridPoint) other).column == column;
  }

  @Override
  public int hashCode() {
    return row * 31 + column;
  }

  @Override
  public String toString() {
    return "(" + row + ", " + column + ")";
  }

}
