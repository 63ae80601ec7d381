/*
 * Abstract per-orientation run of a widget used by a dependency-based layout resolver. Each run
 * owns three nodes: start, end and a ChainDimension for its size. addTarget and addTargetWithChain
 * wire nodes together so that resolving a target notifies its dependents. resolveBetween turns two
 * connected anchors into positions, may size the run through applyDimension, then places start and
 * end using the widget's bias. Subclasses supply resolveStart, resolveEnd, resolveCenter,
 * canResolve and update.
 */
package app.layout.solver;

import W.d_2;
import W.e_2;

public abstract class WidgetRun implements Dependency
{
    /**
     * Selects how applyDimension sizes the run: 0 clamps the given size, 1 uses the chain size, 2
     * takes a fraction of the parent, 3 applies a ratio; other values leave the size unresolved.
     */
    public int behaviorMode;
    ResolutionState resolution;
    e_2 widget;
    ChainDimension dimension;
    protected e_2.b_2 widgetDimension;
    public int offset;
    boolean resolved;
    public ResolutionDimension start;
    public ResolutionDimension end;
    protected Alignment anchorType;
    
    /**
     * The size node is a ChainDimension built with this run, so its axis type follows whether the
     * run is a HorizontalRun.
     */
    public WidgetRun(final e_2 widget) {
        this.dimension = new ChainDimension(this);
        this.offset = 0;
        this.resolved = false;
        this.start = new ResolutionDimension(this);
        this.end = new ResolutionDimension(this);
        this.anchorType = Alignment.NONE;
        this.widget = widget;
    }
    
    /**
     * Mode 2 example: parent size 400 and bias 0.25 give (int)(100 + 0.5) = 100, then clamped.
     * Nothing happens if the parent is missing or its size is unresolved. Adding 0.5 before the
     * int cast rounds non-negative values half up.
     */
    private void applyDimension(final int orientation, int size) {
        final int behaviorMode = this.behaviorMode;
        if (behaviorMode != 0) {
            if (behaviorMode != 1) {
                if (behaviorMode == 2) {
                    final e_2 parent = this.widget.K();
                    if (parent != null) {
                        WidgetRun widgetRun;
                        if (orientation == 0) {
                            widgetRun = parent.e;
                        }
                        else {
                            widgetRun = parent.f;
                        }
                        final ResolutionDimension dimension = widgetRun.dimension;
                        if (dimension.resolved) {
                            final e_2 widget = this.widget;
                            float bias;
                            if (orientation == 0) {
                                bias = widget.B;
                            }
                            else {
                                bias = widget.E;
                            }
                            this.dimension.resolve(this.clampSize((int)(dimension.value * bias + 0.5f), orientation));
                        }
                    }
                }
                else if (behaviorMode == 3) {
                    final e_2 widget2 = this.widget;
                    final WidgetRun horizontalRun = widget2.e;
                    final e_2.b_2 widgetDimension = horizontalRun.widgetDimension;
                    final e_2.b_2 matchConstraint = e_2.b_2.MATCH_CONSTRAINT;
                    // When both orientations are MATCH_CONSTRAINT in mode 3, each would wait on
                    // the other, so neither is resolved here.
                    if (widgetDimension == matchConstraint && horizontalRun.behaviorMode == 3) {
                        final WidgetRun verticalRun = widget2.f;
                        if (verticalRun.widgetDimension == matchConstraint && verticalRun.behaviorMode == 3) {
                            return;
                        }
                    }
                    // the ratio is applied from the run of the other orientation
                    WidgetRun widgetRun2;
                    if (orientation == 0) {
                        widgetRun2 = widget2.f;
                    }
                    else {
                        widgetRun2 = widget2.e;
                    }
                    // Example with ratio v() = 2 and the other run resolved to 200: orientation 0
                    // gets 400, orientation 1 gets 100. Nothing is set until the other run is
                    // resolved.
                    if (widgetRun2.dimension.resolved) {
                        final float dimensionRatio = widget2.v();
                        if (orientation == 1) {
                            size = (int)(widgetRun2.dimension.value / dimensionRatio + 0.5f);
                        }
                        else {
                            size = (int)(widgetRun2.dimension.value * dimensionRatio + 0.5f);
                        }
                        this.dimension.resolve(size);
                    }
                }
            }
            else {
                // Mode 1 takes the smaller of the clamped chain size and the offered size.
                final int clamped = this.clampSize(this.dimension.chainSize, orientation);
                this.dimension.resolve(Math.min(clamped, size));
            }
        }
        else {
            this.dimension.resolve(this.clampSize(size, orientation));
        }
    }
    
    /**
     * A second call on the same node overwrites its offset. Registering the node as a dependent is
     * what makes resolving the target reach it.
     */
    protected final void addTarget(final ResolutionDimension node, final ResolutionDimension target, final int offset) {
        node.targets.add(target);
        node.offset = offset;
        target.dependents.add(node);
    }
    
    /**
     * The node gets two targets, the anchor target and this run's size node. It is registered as a
     * dependent of the target and of the passed chain, so either one resolving reaches it.
     */
    protected final void addTargetWithChain(final ResolutionDimension node, final ResolutionDimension target, final int chainStyle, final ChainDimension chain) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.chainStyle = chainStyle;
        node.chain = chain;
        target.dependents.add(node);
        chain.dependents.add(node);
    }
    
    abstract void resolveStart();

    abstract void resolveEnd();

    abstract void resolveCenter();
    
    /**
     * Raises the size to the minimum, then lowers it to the maximum when that is positive; a
     * maximum of 0 or less means no cap. Examples: minimum 50, no cap, size 30 gives 50; cap 120,
     * size 200 gives 120; minimum 150 with cap 120 gives 120.
     */
    protected final int clampSize(int size, final int orientation) {
        if (orientation == 0) {
            final e_2 widget = this.widget;
            final int maxWidth = widget.A;
            int max = Math.max(widget.z, size);
            if (maxWidth > 0) {
                max = Math.min(maxWidth, max);
            }
            if (max != size) {
                size = max;
            }
        }
        else {
            final e_2 widget2 = this.widget;
            final int maxHeight = widget2.D;
            int max = Math.max(widget2.C, size);
            if (maxHeight > 0) {
                max = Math.min(maxHeight, max);
            }
            if (max != size) {
                size = max;
            }
        }
        return size;
    }

    /**
     * Follows the anchor's connection and picks the node by the target's side: left and right use
     * the owner's e run, top, baseline and bottom its f run. Returns null for an unconnected
     * anchor or any other side.
     */
    protected final ResolutionDimension getStartTarget(final d_2 anchor) {
        final d_2 target = anchor.f;
        if (target == null) {
            return null;
        }
        final e_2 owner = target.d;
        switch (target.e) {
            case LEFT: {
                return owner.e.start;
            }
            case RIGHT: {
                return owner.e.end;
            }
            case TOP: {
                return owner.f.start;
            }
            case BASELINE: {
                return owner.f.baseline;
            }
            case BOTTOM: {
                return owner.f.end;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Unlike getStartTarget, the run is chosen by the caller's orientation, not the target's side.
     * Baseline and other sides give null.
     */
    protected final ResolutionDimension getTargetAnchor(final d_2 anchor, final int orientation) {
        final d_2 target = anchor.f;
        if (target == null) {
            return null;
        }
        final e_2 owner = target.d;
        WidgetRun widgetRun;
        if (orientation == 0) {
            widgetRun = owner.e;
        }
        else {
            widgetRun = owner.f;
        }
        final d_2.b_2 type = target.e;
        switch (type) {
            case LEFT:
            case TOP: {
                return widgetRun.start;
            }
            case RIGHT:
            case BOTTOM: {
                return widgetRun.end;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * An unresolved run reports 0, which a caller cannot tell apart from a resolved size of 0.
     */
    public long getSize() {
        final ResolutionDimension dimension = this.dimension;
        if (dimension.resolved) {
            return dimension.value;
        }
        return 0L;
    }

    public boolean isResolved() {
        return this.resolved;
    }
    
    abstract boolean canResolve();
    
    @Override
    public abstract void update(final Dependency node);
    
    /**
     * Both anchors must be connected to a side getStartTarget maps; it returns early until both
     * targets are resolved. Example: target 0 plus margin 10 gives start 10, target 300 minus
     * margin 20 gives end 280, so distance is 270. A size of 270 takes those ends directly.
     */
    protected void resolveBetween(final Dependency dependency, final d_2 startAnchor, final d_2 endAnchor, final int orientation) {
        final ResolutionDimension startTarget = this.getStartTarget(startAnchor);
        final ResolutionDimension endTarget = this.getStartTarget(endAnchor);
        if (!startTarget.resolved || !endTarget.resolved) {
            return;
        }
        final int startPosition = startTarget.value + startAnchor.f();
        final int endPosition = endTarget.value - endAnchor.f();
        final int distance = endPosition - startPosition;
        // The size is derived from the gap only for an unresolved MATCH_CONSTRAINT run; otherwise
        // it must be resolved elsewhere or the method stops below.
        if (!this.dimension.resolved && this.widgetDimension == e_2.b_2.MATCH_CONSTRAINT) {
            this.applyDimension(orientation, distance);
        }
        final ResolutionDimension dimension = this.dimension;
        if (!dimension.resolved) {
            return;
        }
        if (dimension.value == distance) {
            this.start.resolve(startPosition);
            this.end.resolve(endPosition);
            return;
        }
        final e_2 widget = this.widget;
        float bias;
        if (orientation == 0) {
            bias = widget.y();
        }
        else {
            bias = widget.R();
        }
        int from = startPosition;
        float appliedBias = bias;
        int to = endPosition;
        // Both anchors on the same node center the run on it, ignoring margins. Example: target
        // 100 and size 40 give (int)(100 + 0.5 - 20) = 80, so the run spans 80 to 120.
        if (startTarget == endTarget) {
            from = startTarget.value;
            to = endTarget.value;
            appliedBias = 0.5f;
        }
        // Bias spreads the free space. Example: span 10 to 280, size 100, bias 0.5 gives (int)(10
        // + 0.5 + 85) = 95, so end is 195.
        final int position = (int)(from + 0.5f + appliedBias * (to - from - this.dimension.value));
        this.start.resolve(position);
        this.end.resolve(this.start.value + this.dimension.value);
    }
    
    /**
     * Empty hooks that subclasses may override.
     */
    protected void onBeforeResolve(final Dependency dependency) {
    }
    
    protected void onAfterResolve(final Dependency dependency) {
    }
    
    enum Alignment
    {
        NONE, 
        START, 
        END, 
        CENTER;
    }
}
