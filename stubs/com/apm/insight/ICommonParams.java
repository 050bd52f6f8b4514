// Stand-in for the APM Insight crash SDK's com.apm.insight.ICommonParams (vendor SDK, not served): the type of the
// app's provider of common report parameters (DuplicateLogManager); the SDK calls none of its members here.
package com.apm.insight;

public interface ICommonParams {
}
