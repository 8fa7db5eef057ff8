/*
 * Stand-in for the ad and points SDK's callback interface (com.miratro.wps), which cannot be had
 * here: AppConnect reports a new points total, or a failed request, through it.
 */
package com.miratro.wps;

public interface UpdatePointsNotifier {

	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
