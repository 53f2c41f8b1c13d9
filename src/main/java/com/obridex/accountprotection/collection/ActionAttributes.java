/*
 * Distinct JsonPayload subtypes for an action's attributes and its nested payee, payer and
 * transaction objects; none adds behaviour of its own.
 */
package com.obridex.accountprotection.collection;

import com.obridex.accountprotection.collection.base.BaseCollector;

public class ActionAttributes extends BaseCollector.JsonPayload {
	public static class Payee extends BaseCollector.JsonPayload{}
	public static class Payer extends BaseCollector.JsonPayload{}
	public static class TransactionData2 extends BaseCollector.JsonPayload{}
}
