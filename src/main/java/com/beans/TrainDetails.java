/*
 * Immutable holder for train data submitted through the controller: id, name, route, fare and
 * three tier values, set once in the constructor.
 */
package com.beans;

/*
 * Bean Class holding the details of a train registered through the UI
 */

public class TrainDetails {

	private int trainId;
	private String trainName;
	private String origin;
	private String destination;
	private int fare;
	private int tier1;
	private int tier2;
	private int tier3;

	/**
	 * The tests register a train with fare 900 and read that value back as a FlightDetail airFare.
	 */
	public TrainDetails(int trainId, String trainName, String origin, String destination, int fare, int tier1,
			int tier2, int tier3) {
		this.trainId = trainId;
		this.trainName = trainName;
		this.origin = origin;
		this.destination = destination;
		this.fare = fare;
		this.tier1 = tier1;
		this.tier2 = tier2;
		this.tier3 = tier3;
	}

	public int getTrainId() {
		return trainId;
	}

	public String getTrainName() {
		return trainName;
	}

	public String getOrigin() {
		return origin;
	}

	public String getDestination() {
		return destination;
	}

	public int getFare() {
		return fare;
	}

	public int getTier1() {
		return tier1;
	}

	public int getTier2() {
		return tier2;
	}

	public int getTier3() {
		return tier3;
	}
}
