/*
 * Mutable integer screen point; trail entries are changed in place.
 */
package artillery.duel.game;

public final class Point {
  public int x;
  public int y;

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
