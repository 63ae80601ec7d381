/*
 * Adapts a Route to the Barcode interface. Count, type, points and label are read straight from
 * the wrapped route, and getBounds derives the enclosing rectangle from the route's points.
 */
package app.geometry;

import android.graphics.Point;
import android.graphics.Rect;

import barcode.Barcode;
import routing.Route;

public final class RouteBounds implements Barcode {
  private final Route route;

  public RouteBounds(Route route) {
    this.route = route;
  }

  @Override
  public int getCount() {
    return route.count;
  }

  @Override
  public int getType() {
    return route.type;
  }

  @Override
  public Point[] getPoints() {
    // Returns the route's own array, so a caller's changes to it appear in the route.
    return route.points;
  }

  @Override
  public String getLabel() {
    return route.label;
  }

  @Override
  public Rect getBounds() {
    Point[] points = route.points;
    if (points == null) {
      return null;
    }

    // Starting from the extreme int values lets the first point set all four edges. For example,
    // points (3,8) and (10,2) give left 3, top 2, right 10, bottom 8. An empty array skips the
    // loop and yields left and top of Integer.MAX_VALUE with right and bottom of
    // Integer.MIN_VALUE.
    int left = Integer.MAX_VALUE;
    int top = Integer.MAX_VALUE;
    int right = Integer.MIN_VALUE;
    int bottom = Integer.MIN_VALUE;
    for (int i = 0; i < route.points.length; i++) {
      left = Math.min(left, points[i].x);
      right = Math.max(right, points[i].x);
      top = Math.min(top, points[i].y);
      bottom = Math.max(bottom, points[i].y);
    }

    return new Rect(left, top, right, bottom);
  }
}
