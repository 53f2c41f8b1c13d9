/*
 * Request body carrying the outcome of a selfie gesture test: valid and invalid gesture counts,
 * the required minimum, whether the test passed, and one detail entry per gesture. The TestResult
 * constructor copies those values and converts each GestureResult into a detail entry. The
 * no-argument constructor and setters fill fields one by one, though detail has no setter.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.selfie.results.GestureResult;
import com.drareza.vuonboardingsdk.selfie.results.TestResult;

import java.util.ArrayList;
import java.util.List;

public class SaveSelfieLogBody extends SaveLogBodyBase {

    private List<SaveSelfieLogDetailBody> detail;
    private int invalidGestures;
    private int minimumValidGestures;
    private boolean passedTest;
    private int validGestures;

    public SaveSelfieLogBody() {
    }

    public SaveSelfieLogBody(TestResult testResult) {

        // With a null result the counts stay 0, passedTest stays false and detail stays null
        // rather than empty.
        if (testResult != null) {

            this.minimumValidGestures = testResult.requiredValid;
            this.validGestures = testResult.validCount;
            this.invalidGestures = testResult.invalidCount;
            this.passedTest = testResult.passed;
            detail = new ArrayList<>();

            // gestures must be a non-null ArrayList at run time, or the cast or the loop throws;
            // detail keeps the same order as gestures.
            for (GestureResult gestureResult : (ArrayList<GestureResult>) testResult.gestures) {

                detail.add(new SaveSelfieLogDetailBody(gestureResult));

            }

        }

    }

    /**
     * Returns the stored list itself, so changes made through it alter this body. It is null
     * unless the body was built from a non-null TestResult.
     */
    public List<SaveSelfieLogDetailBody> getDetail() {
        return this.detail;
    }

    public int getInvalidGestures() {
        return this.invalidGestures;
    }

    public int getMinimumValidGestures() {
        return this.minimumValidGestures;
    }

    public boolean isPassedTest() {
        return this.passedTest;
    }

    public int getValidGestures() {
        return this.validGestures;
    }

    public void setInvalidGestures(int invalidGestures) {
        this.invalidGestures = invalidGestures;
    }

    public void setMinimumValidGestures(int minimumValidGestures) {
        this.minimumValidGestures = minimumValidGestures;
    }

    public void setPassedTest(boolean passedTest) {
        this.passedTest = passedTest;
    }

    public void setValidGestures(int validGestures) {
        this.validGestures = validGestures;
    }
}
