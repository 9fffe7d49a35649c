/*
 * Immutable value object for one carrier's pricing rules: an id, a name and ten integer settings
 * covering advance-booking discounts, a bulk discount, cancellation refunds and per-tier user
 * discounts. All fields are private and set only by the constructor, and only getters are exposed,
 * so an instance never changes after construction. The service tests build it with the values 1 to
 * 10 and read the same numbers back after a database round trip.
 */
package com.beans;

/*
 * Bean Class holding one row of the Carrier table
 */

public class CarrierDetails {

	private int carrierId;
	private String carrierName;
	/**
	 * The three advance-booking discounts come in the order thirty, sixty, ninety days, matching
	 * their constructor positions.
	 */
	private int discountPercentageThirtyDaysAdvanceBooking;
	private int discountPercentageSixtyDaysAdvanceBooking;
	private int discountPercentageNinteyDaysAdvanceBooking;
	private int bulkBookingDiscount;
	/**
	 * The three refund settings follow the order 2, 10, then 20 or more days before travel; the
	 * tests change only the last one, from 7 to 70, to detect an update.
	 */
	private int refundPercentageForTicketCancellation2DaysBeforeTravelDate;
	private int refundPercentageForTicketCancellation10DaysBeforeTravelDate;
	private int refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD;
	/**
	 * The silver, gold and platinum discounts are the last three constructor arguments.
	 */
	private int silverUserDiscount;
	private int goldUserDiscount;
	private int platinumUserDiscount;

	/**
	 * All arguments after carrierName are positional ints, so swapping two of them still compiles
	 * and only shows up as wrong values. The tests pass 0 as carrierId when registering a new
	 * carrier and then read the stored id back from fetchAllCarrier.
	 */
	public CarrierDetails(int carrierId, String carrierName, int discountPercentageThirtyDaysAdvanceBooking,
			int discountPercentageSixtyDaysAdvanceBooking, int discountPercentageNinteyDaysAdvanceBooking,
			int bulkBookingDiscount, int refundPercentageForTicketCancellation2DaysBeforeTravelDate,
			int refundPercentageForTicketCancellation10DaysBeforeTravelDate,
			int refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD, int silverUserDiscount,
			int goldUserDiscount, int platinumUserDiscount) {
		this.carrierId = carrierId;
		this.carrierName = carrierName;
		this.discountPercentageThirtyDaysAdvanceBooking = discountPercentageThirtyDaysAdvanceBooking;
		this.discountPercentageSixtyDaysAdvanceBooking = discountPercentageSixtyDaysAdvanceBooking;
		this.discountPercentageNinteyDaysAdvanceBooking = discountPercentageNinteyDaysAdvanceBooking;
		this.bulkBookingDiscount = bulkBookingDiscount;
		this.refundPercentageForTicketCancellation2DaysBeforeTravelDate = refundPercentageForTicketCancellation2DaysBeforeTravelDate;
		this.refundPercentageForTicketCancellation10DaysBeforeTravelDate = refundPercentageForTicketCancellation10DaysBeforeTravelDate;
		this.refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD = refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD;
		this.silverUserDiscount = silverUserDiscount;
		this.goldUserDiscount = goldUserDiscount;
		this.platinumUserDiscount = platinumUserDiscount;
	}

	public int getCarrierId() {
		return carrierId;
	}

	public String getCarrierName() {
		return carrierName;
	}

	public int getDiscountPercentageThirtyDaysAdvanceBooking() {
		return discountPercentageThirtyDaysAdvanceBooking;
	}

	public int getDiscountPercentageSixtyDaysAdvanceBooking() {
		return discountPercentageSixtyDaysAdvanceBooking;
	}

	public int getDiscountPercentageNinteyDaysAdvanceBooking() {
		return discountPercentageNinteyDaysAdvanceBooking;
	}

	public int getBulkBookingDiscount() {
		return bulkBookingDiscount;
	}

	public int getRefundPercentageForTicketCancellation2DaysBeforeTravelDate() {
		return refundPercentageForTicketCancellation2DaysBeforeTravelDate;
	}

	public int getRefundPercentageForTicketCancellation10DaysBeforeTravelDate() {
		return refundPercentageForTicketCancellation10DaysBeforeTravelDate;
	}

	public int getRefundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD() {
		return refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD;
	}

	public int getSilverUserDiscount() {
		return silverUserDiscount;
	}

	public int getGoldUserDiscount() {
		return goldUserDiscount;
	}

	public int getPlatinumUserDiscount() {
		return platinumUserDiscount;
	}
}
