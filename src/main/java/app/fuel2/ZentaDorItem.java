/*
 * Defines the API model with type id 2868 and five attribute names; its two fluent methods call
 * ApiModel and return this subtype so calls keep chaining.
 */
package app.fuel2;

import app.remote.ApiModel;

public class ZentaDorItem extends ApiModel
{
    /**
     * Registers each name the model can carry; none is selected here.
     */
    public ZentaDorItem() {
        this.typeId = 2868;
        this.modelName = "Fuel\\ZentaDor__Item";
        this.allAttributes.add("car");
        this.allAttributes.add("cardId");
        this.allAttributes.add("cardName");
        this.allAttributes.add("createdAt");
        this.allAttributes.add("id");
    }

    @Override
    public ZentaDorItem setAllAttributes(final boolean value) {
        super.setAllAttributes(value);
        return this;
    }

    public ZentaDorItem withDefaults() {
        super.setDefaults();
        return this;
    }
}
