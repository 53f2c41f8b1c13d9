/*
 * Holds one plan's state, name, an accumulated value and an accumulated amount, all set once
 * through the constructor. Only the name can change afterwards.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class LoyaltyPlanModel implements Serializable {

    private double accumulated;
    private double accumulatedAmount;
    private String name;
    private String planState;

    /**
     * The two double parameters are adjacent, so swapping accumulated and accumulatedAmount at a
     * call site still compiles but stores them the wrong way round.
     */
    public LoyaltyPlanModel(String planState, String name, double accumulated, double accumulatedAmount) {
        this.planState = planState;
        this.name = name;
        this.accumulated = accumulated;
        this.accumulatedAmount = accumulatedAmount;
    }

    public double getAccumulated() {
        return accumulated;
    }

    public double getAccumulatedAmount() {
        return accumulatedAmount;
    }

    public String getName() {
        return name;
    }

    public String getPlanState() {
        return planState;
    }

    public void setName(String name) {
        this.name = name;
    }

}
