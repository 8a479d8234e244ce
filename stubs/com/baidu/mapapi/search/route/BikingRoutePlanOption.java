// Stand-in for the Baidu riding route request (vendor SDK, not available here): a plain holder.
package com.baidu.mapapi.search.route;

public class BikingRoutePlanOption {
    PlanNode mFrom;
    PlanNode mTo;

    public BikingRoutePlanOption from(PlanNode from) {
        mFrom = from;
        return this;
    }

    public BikingRoutePlanOption to(PlanNode to) {
        mTo = to;
        return this;
    }
}
