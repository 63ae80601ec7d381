/*
 * Defines the route model with type id 1402 and a list of 35 attribute names the model can carry.
 * Callers pick which ones to request by calling the include or set pairs, which add or remove a
 * name in selectedAttributes inherited from ApiModel; this class offers such pairs for 14 of the
 * 35 names. Every method returns this, so a selection can be built in one chain.
 */
package app.planning2;

import app.remote.ApiModel;

public class RoutePlanningItem extends ApiModel
{
    /**
     * Only fills allAttributes; the constructor itself adds nothing to selectedAttributes.
     */
    public RoutePlanningItem() {
        this.typeId = 1402;
        this.modelName = "RoutePlanning\\Routes__Item";
        this.allAttributes.add("assignee");
        this.allAttributes.add("calculationInProgress");
        this.allAttributes.add("calculationStatus");
        this.allAttributes.add("canAssignCar");
        this.allAttributes.add("car");
        this.allAttributes.add("color");
        this.allAttributes.add("costs");
        this.allAttributes.add("currentPlace");
        this.allAttributes.add("departureAt");
        this.allAttributes.add("distance");
        this.allAttributes.add("distanceFormatted");
        this.allAttributes.add("duration");
        this.allAttributes.add("endAddress");
        this.allAttributes.add("endAddressIssues");
        this.allAttributes.add("endDistanceTo");
        this.allAttributes.add("endDistanceToFormatted");
        this.allAttributes.add("endDurationTo");
        this.allAttributes.add("endPlannedArrivalTime");
        this.allAttributes.add("endPolyline");
        this.allAttributes.add("endServiceTimeSec");
        this.allAttributes.add("endViaPoints");
        this.allAttributes.add("id");
        this.allAttributes.add("name");
        this.allAttributes.add("optimizationInProgress");
        this.allAttributes.add("placesCompleted");
        this.allAttributes.add("placesTotal");
        this.allAttributes.add("plannedAt");
        this.allAttributes.add("settings");
        this.allAttributes.add("startAddress");
        this.allAttributes.add("startAddressIssues");
        this.allAttributes.add("startServiceTimeSec");
        this.allAttributes.add("status");
        this.allAttributes.add("stopOffDuration");
        this.allAttributes.add("totalDuration");
        this.allAttributes.add("waitingDuration");
    }

    /**
     * Shorthand for setPlacesTotal(true); each include method below follows the same form.
     */
    public RoutePlanningItem includePlacesTotal() {
        return this.setPlacesTotal(true);
    }

    /**
     * Adds the name when choose is true, otherwise removes it. The literal must match an
     * allAttributes entry exactly, or the selection names an attribute the model never declared.
     */
    public RoutePlanningItem setPlacesTotal(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("placesTotal");
            return this;
        }
        this.selectedAttributes.remove("placesTotal");
        return this;
    }

    public RoutePlanningItem includeStartAddress() {
        return this.setStartAddress(true);
    }

    /**
     * Example: includeStartAddress().setStartAddress(false) adds then removes the name, so these
     * two calls leave no trace of it.
     */
    public RoutePlanningItem setStartAddress(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("startAddress");
            return this;
        }
        this.selectedAttributes.remove("startAddress");
        return this;
    }

    public RoutePlanningItem includeStatus() {
        return this.setStatus(true);
    }

    /**
     * Same add-or-remove rule as the other setters, applied to "status".
     */
    public RoutePlanningItem setStatus(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("status");
            return this;
        }
        this.selectedAttributes.remove("status");
        return this;
    }

    /**
     * Overrides only to narrow the return type to RoutePlanningItem, keeping the chain typed after
     * the parent call.
     */
    @Override
    public RoutePlanningItem setAllAttributes(final boolean value) {
        super.setAllAttributes(value);
        return this;
    }

    /**
     * Calls ApiModel.setDefaults and returns this subtype instead of whatever the parent returns.
     */
    public RoutePlanningItem withDefaults() {
        super.setDefaults();
        return this;
    }

    public RoutePlanningItem includeCar() {
        return this.setCar(true);
    }

    /**
     * Passing false removes "car" from the selection even if an earlier include added it.
     */
    public RoutePlanningItem setCar(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("car");
            return this;
        }
        this.selectedAttributes.remove("car");
        return this;
    }

    public RoutePlanningItem includeDepartureAt() {
        return this.setDepartureAt(true);
    }

    /**
     * Selection state is kept on this instance, so repeated requests built from it share the same
     * choices.
     */
    public RoutePlanningItem setDepartureAt(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("departureAt");
            return this;
        }
        this.selectedAttributes.remove("departureAt");
        return this;
    }

    public RoutePlanningItem includeDistance() {
        return this.setDistance(true);
    }

    public RoutePlanningItem setDistance(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("distance");
            return this;
        }
        this.selectedAttributes.remove("distance");
        return this;
    }

    public RoutePlanningItem includeDuration() {
        return this.setDuration(true);
    }

    public RoutePlanningItem setDuration(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("duration");
            return this;
        }
        this.selectedAttributes.remove("duration");
        return this;
    }

    public RoutePlanningItem includeEndAddress() {
        return this.setEndAddress(true);
    }

    /**
     * Example: new RoutePlanningItem().includeEndAddress().includeId().setEndAddress(false) leaves
     * "id" as the only name these calls added.
     */
    public RoutePlanningItem setEndAddress(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("endAddress");
            return this;
        }
        this.selectedAttributes.remove("endAddress");
        return this;
    }

    public RoutePlanningItem includeEndDistanceTo() {
        return this.setEndDistanceTo(true);
    }

    /**
     * Toggles "endDistanceTo" only; its formatted variant in allAttributes has no setter in this
     * class.
     */
    public RoutePlanningItem setEndDistanceTo(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("endDistanceTo");
            return this;
        }
        this.selectedAttributes.remove("endDistanceTo");
        return this;
    }

    public RoutePlanningItem includeEndDurationTo() {
        return this.setEndDurationTo(true);
    }

    public RoutePlanningItem setEndDurationTo(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("endDurationTo");
            return this;
        }
        this.selectedAttributes.remove("endDurationTo");
        return this;
    }

    public RoutePlanningItem includeEndPlannedArrivalTime() {
        return this.setEndPlannedArrivalTime(true);
    }

    /**
     * Same pattern for the planned arrival time at the route's end address.
     */
    public RoutePlanningItem setEndPlannedArrivalTime(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("endPlannedArrivalTime");
            return this;
        }
        this.selectedAttributes.remove("endPlannedArrivalTime");
        return this;
    }

    public RoutePlanningItem includeId() {
        return this.setId(true);
    }

    /**
     * The identifier is selected like any other attribute; nothing here adds it automatically.
     */
    public RoutePlanningItem setId(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("id");
            return this;
        }
        this.selectedAttributes.remove("id");
        return this;
    }

    public RoutePlanningItem includeName() {
        return this.setName(true);
    }

    public RoutePlanningItem setName(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("name");
            return this;
        }
        this.selectedAttributes.remove("name");
        return this;
    }

    public RoutePlanningItem includePlacesCompleted() {
        return this.setPlacesCompleted(true);
    }

    /**
     * The last toggle; "placesTotal" is handled by its own pair near the top.
     */
    public RoutePlanningItem setPlacesCompleted(final boolean choose) {
        if (choose) {
            this.selectedAttributes.add("placesCompleted");
            return this;
        }
        this.selectedAttributes.remove("placesCompleted");
        return this;
    }
}
