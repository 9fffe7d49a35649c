/*
 * Immutable value object for one bookable route: ids, origin, destination, a fare and three seat
 * capacities. It has no setters, so values are fixed by the constructor.
 */
package com.beans;

/*
 * Bean Class holding one row of the Trains table as read by FlightDAO
 */

public class FlightDetail {

	private int flightId;
	private int carrierId;
	private String origin;
	private String destination;
	/**
	 * The service tests show that a train registered with fare 950 and tiers 300/100/50 is read
	 * back here with airFare 950, economy 300 and executive 50.
	 */
	private int airFare;
	private int seatCapacityEconomyClass;
	private int seatCapacityBusinessClass;
	private int seatCapacityExecutiveClass;

	public FlightDetail(int flightId, int carrierId, String origin, String destination, int airFare,
			int seatCapacityEconomyClass, int seatCapacityBusinessClass, int seatCapacityExecutiveClass) {
		this.flightId = flightId;
		this.carrierId = carrierId;
		this.origin = origin;
		this.destination = destination;
		this.airFare = airFare;
		this.seatCapacityEconomyClass = seatCapacityEconomyClass;
		this.seatCapacityBusinessClass = seatCapacityBusinessClass;
		this.seatCapacityExecutiveClass = seatCapacityExecutiveClass;
	}

	public int getFlightId() {
		return flightId;
	}

	public int getCarrierId() {
		return carrierId;
	}

	public String getOrigin() {
		return origin;
	}

	public String getDestination() {
		return destination;
	}

	public int getAirFare() {
		return airFare;
	}

	public int getSeatCapacityEconomyClass() {
		return seatCapacityEconomyClass;
	}

	public int getSeatCapacityBusinessClass() {
		return seatCapacityBusinessClass;
	}

	public int getSeatCapacityExecutiveClass() {
		return seatCapacityExecutiveClass;
	}
}
