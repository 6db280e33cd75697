package app.core;

/** foundation-layout's internal RowColumnParentData under a renamed name: a child's weight. */
public class WeightData {
    public float weight;
}
