/*
 * Drives each controller action end to end. It calls a servlet's service method with a mocked
 * request whose parameters come from name/value pairs, records every setAttribute call into a map
 * and captures the path passed to getRequestDispatcher. Each test then asserts on the forwarded
 * page, the recorded attributes and, where useful, on data read back through the service classes.
 * Before every test the db.url property is pointed at a new SQLite file, so data never carries
 * over between tests.
 */
package com.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.beans.CarrierDetails;
import com.beans.FlightDetail;
import com.service.CarrierService;
import com.service.FlightService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/*
 * Each servlet action, called with a mocked request on a fresh SQLite file
 */

public class ServletRequestsTest {

	/**
	 * TemporaryFolder gives each test its own directory and deletes it afterwards, so the database
	 * file starts empty every time.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Both fields are reset by every post call, so assertions only ever see the results of the
	 * most recent request.
	 */
	private Map<String, Object> attributes;
	private String page;

	@Before
	public void pointAtNewDatabase() {
		// The property is JVM-wide and is read on each connect, so it must be set before any
		// service or controller call in the test.
		System.setProperty("db.url", "jdbc:sqlite:" + folder.getRoot() + "/test.db");
	}

	@Test
	public void registerTrain() throws Exception {
		// The train is posted to MainController but read back through FlightService, so the fare
		// of 900 comes back as airFare.
		post(new MainController(), "actionVal", "insert", "trainid", "7", "trainname", "Rajdhani", "origin", "Delhi",
				"destination", "Howrah", "fare", "900", "tier1", "300", "tier2", "100", "tier3", "50");
		assertEquals("/RegisterDetails.jsp", page);
		assertEquals("success", attributes.get("status"));
		assertEquals(900, new FlightService().fetchFlight("Delhi", "Howrah").get(0).getAirFare());
	}

	@Test
	public void listAllCarriers() throws Exception {
		int id = registerCarrier();
		post(new MainController(), "actionVal", "fetchAll");
		assertEquals("/FetchDetails.jsp", page);
		ArrayList<CarrierDetails> carriers = carrierList();
		assertEquals(1, carriers.size());
		assertEquals(id, carriers.get(0).getCarrierId());
		assertEquals("Indigo", carriers.get(0).getCarrierName());
	}

	@Test
	public void openCarrierForEditing() throws Exception {
		// No carrier is registered first, yet the page attributes hold the posted values as
		// strings, for example "4" and "7".
		post(new MainController(), carrierForm("updateFetch", 4, "Indigo", "7"));
		assertEquals("/UpdateDetail.jsp", page);
		assertEquals("4", attributes.get("carrierId"));
		assertEquals("Indigo", attributes.get("carrierName"));
		assertEquals("7", attributes.get("refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD"));
		assertEquals("10", attributes.get("platinumUserDiscount"));
	}

	@Test
	public void saveCarrierChanges() throws Exception {
		int id = registerCarrier();
		// The first post sends values identical to the stored row (refund 7), so "No Changes" is
		// reported; the second sends 70, so the row changes.
		post(new MainController(), carrierForm("updateConfirm", id, "Indigo", "7"));
		assertEquals("/FetchDetails.jsp", page);
		assertTrue(attributes.get("status").toString().contains("No Changes"));

		post(new MainController(), carrierForm("updateConfirm", id, "Indigo", "70"));
		assertEquals("/FetchDetails.jsp", page);
		assertTrue(attributes.get("status").toString().contains("Update Successful"));
		assertEquals(70, carrierList().get(0).getRefundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD());
	}

	@Test
	public void deleteCarrier() throws Exception {
		int id = registerCarrier();
		post(new MainController(), "actionVal", "delete", "carrierId", String.valueOf(id));
		assertTrue(attributes.get("status").toString().contains("Delete Successful"));
		assertTrue(carrierList().isEmpty());

		// Deleting the same id a second time finds no row, so the status switches to "Delete
		// Failed".
		post(new MainController(), "actionVal", "delete", "carrierId", String.valueOf(id));
		assertEquals("/FetchDetails.jsp", page);
		assertTrue(attributes.get("status").toString().contains("Delete Failed"));
	}

	@Test
	public void searchTrains() throws Exception {
		FlightService flightService = new FlightService();
		// Two routes share the origin Delhi, so the search must match on both origin and
		// destination to return only flight 11.
		flightService.reqisterFlight(new FlightDetail(11, 1, "Delhi", "Mumbai", 500, 100, 20, 5));
		flightService.reqisterFlight(new FlightDetail(12, 1, "Delhi", "Chennai", 700, 90, 10, 4));
		post(new FlightController(), "actionVal", "search", "origin", "Delhi", "destination", "Mumbai");
		assertEquals("/ShowFlights.jsp", page);
		@SuppressWarnings("unchecked")
		ArrayList<FlightDetail> found = (ArrayList<FlightDetail>) attributes.get("flightList");
		assertEquals(1, found.size());
		assertEquals(11, found.get(0).getFlightId());
	}

	/**
	 * The params array alternates names and values; an odd length throws at params[i + 1]. Names
	 * that are not stubbed return null from the mock.
	 */
	private void post(HttpServlet servlet, String... params) throws Exception {
		attributes = new HashMap<String, Object>();
		page = null;
		HttpServletRequest request = mock(HttpServletRequest.class);
		for (int i = 0; i < params.length; i += 2) {
			when(request.getParameter(params[i])).thenReturn(params[i + 1]);
		}
		// setAttribute on a mock would otherwise do nothing, so each call is captured into the
		// attributes map.
		doAnswer(call -> attributes.put(call.getArgument(0), call.getArgument(1))).when(request).setAttribute(anyString(), any());
		// The requested path is recorded as the forwarded page, and the returned dispatcher mock
		// ignores forward.
		when(request.getRequestDispatcher(anyString())).thenAnswer(call -> {
			page = call.getArgument(0);
			return mock(RequestDispatcher.class);
		});
		servlet.service(request, mock(HttpServletResponse.class));
	}

	/**
	 * This reads the id back as the first carrier, which is correct only while the database holds
	 * no other carrier.
	 */
	private int registerCarrier() {
		CarrierService carrierService = new CarrierService();
		carrierService.registerCarrier(new CarrierDetails(0, "Indigo", 1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
		return carrierService.fetchAllCarrier().get(0).getCarrierId();
	}

	@SuppressWarnings("unchecked")
	private ArrayList<CarrierDetails> carrierList() {
		return (ArrayList<CarrierDetails>) attributes.get("carrierList");
	}

	/**
	 * Builds the twelve carrier form fields with the same values that registerCarrier stores (1 to
	 * 10), so only carrierName and the 20-day refund can differ from the saved row.
	 */
	private String[] carrierForm(String action, int carrierId, String carrierName, String refund20Days) {
		return new String[] { "actionVal", action, "carrierId", String.valueOf(carrierId), "carrierName", carrierName,
				"discountPercentageThirtyDaysAdvanceBooking", "1", "discountPercentageSixtyDaysAdvanceBooking", "2",
				"discountPercentageNinteyDaysAdvanceBooking", "3", "bulkBookingDiscount", "4",
				"refundPercentageForTicketCancellation2DaysBeforeTravelDate", "5",
				"refundPercentageForTicketCancellation10DaysBeforeTravelDate", "6",
				"refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD", refund20Days,
				"silverUserDiscount", "8", "goldUserDiscount", "9", "platinumUserDiscount", "10" };
	}
}
