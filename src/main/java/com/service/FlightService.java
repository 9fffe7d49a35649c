/*
 * Forwards flight registration, listing, deletion and source-to-destination search to a FlightDAO
 * owned by each instance, returning its results unchanged; reqisterFlight calls registerFlight.
 */
package com.service;

import com.beans.FlightDetail;
import com.dao.FlightDAO;

import java.util.ArrayList;

public class FlightService {

    FlightDAO flightDAO = new FlightDAO();
	
	public int reqisterFlight(FlightDetail flightDetails) {
		return flightDAO.registerFlight(flightDetails);
	}

	public ArrayList<FlightDetail> fetchAllFlight() {
		return flightDAO.fetchAllFlight();
	}
	public int deleteFlightById(int flightId) {
		return flightDAO.deleteFlightById(flightId);
	}

	public ArrayList<FlightDetail> fetchFlight(String source, String destination) {
		return flightDAO.fetchFlight(source,destination);
	}
	
}
