// Stand-in for a Baidu riding route (vendor SDK, not available here): a plain holder.
package com.baidu.mapapi.search.route;

import java.util.List;

public class BikingRouteLine {
    final List<BikingStep> mSteps;

    BikingRouteLine(List<BikingStep> steps) {
        mSteps = steps;
    }

    public List<BikingStep> getAllStep() {
        return mSteps;
    }

    public static class BikingStep {
        final int mDistance;

        BikingStep(int distance) {
            mDistance = distance;
        }

        public int getDistance() {
            return mDistance;
        }
    }
}
