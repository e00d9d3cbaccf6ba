// Stands in for Minecraft's FoodData.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public boolean m_38721_() { return foodLevel < 20; }

    public void m_38707_(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + food * saturationModifier * 2.0F, foodLevel);
    }

    public int m_38702_() { return foodLevel; }

    public void m_38705_(int foodLevel) { this.foodLevel = foodLevel; }
}
