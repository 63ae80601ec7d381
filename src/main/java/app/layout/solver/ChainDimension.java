/*
 * Size node of a WidgetRun whose axis type is horizontal for a HorizontalRun and vertical for any
 * other run. It also carries a chain size that WidgetRun reads.
 */
package app.layout.solver;

import java.util.Iterator;

class ChainDimension extends ResolutionDimension {
  public int chainSize;

  public ChainDimension(WidgetRun run) {
    super(run);
    if (run instanceof HorizontalRun) {
      this.type = ResolutionDimension.Type.HORIZONTAL_DIMENSION;
    } else {
      this.type = ResolutionDimension.Type.VERTICAL_DIMENSION;
    }

  }

  @Override
  public void resolve(int value) {
    // Resolving is one-shot: later calls with another value are ignored, so dependents are
    // notified only once.
    if (!this.resolved) {
      this.resolved = true;
      this.value = value;
      Iterator iterator = this.dependents.iterator();

      while(iterator.hasNext()) {
        Dependency dependency = (Dependency)iterator.next();
        // Each dependent is passed itself as the node argument of update.
        dependency.update(dependency);
      }

    }
  }
}
