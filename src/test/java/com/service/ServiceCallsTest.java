/*
 * Exercises the service and DAO methods directly against a new SQLite file per test, using the row
 * counts they return and the data read back. Carriers, flights, trains and users are each
 * registered, read, updated and deleted. Trains are written through TrainDao but read through
 * FlightService, which shows that the two share stored rows. The user tests also open a raw
 * connection to check how the password is stored.
 */
package com.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.beans.CarrierDetails;
import com.beans.FlightDetail;
import com.beans.TrainDetails;
import com.beans.UserDetails;
import com.dao.TrainDao;
import com.dao.UserDAO;
import com.util.DbUtility;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/*
 * The public service and DAO calls, each test on a fresh SQLite file
 */

public class ServiceCallsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * This must run before any DAO call, because DbUtility reads db.url when it connects.
	 */
	@Before
	public void pointAtNewDatabase() {
		System.setProperty("db.url", "jdbc:sqlite:" + folder.getRoot() + "/test.db");
	}

	@Test
	public void manageCarriers() {
		CarrierService service = new CarrierService();
		// Write methods return the number of rows affected, so 1 means one row was inserted.
		assertEquals(1, service.registerCarrier(new CarrierDetails(0, "Indigo", 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)));
		ArrayList<CarrierDetails> all = service.fetchAllCarrier();
		assertEquals(1, all.size());
		int id = all.get(0).getCarrierId();
		CarrierDetails read = service.selectCarrierById(id).get(0);
		assertEquals("Indigo", read.getCarrierName());
		assertEquals(7, read.getRefundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD());
		assertEquals(10, read.getPlatinumUserDiscount());

		// The name and the 20-day refund both change, and reading the carrier back by id confirms
		// that both were saved.
		assertEquals(1, service.updateCarrierById(new CarrierDetails(id, "Vistara", 1, 2, 3, 4, 5, 6, 70, 8, 9, 10)));
		read = service.selectCarrierById(id).get(0);
		assertEquals("Vistara", read.getCarrierName());
		assertEquals(70, read.getRefundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD());

		assertEquals(1, service.deleteCarrierById(id));
		// A second delete of the same id affects 0 rows rather than failing.
		assertEquals(0, service.deleteCarrierById(id));
		assertTrue(service.fetchAllCarrier().isEmpty());
	}

	@Test
	public void manageFlights() {
		FlightService service = new FlightService();
		assertEquals(1, service.reqisterFlight(new FlightDetail(11, 1, "Delhi", "Mumbai", 500, 100, 20, 5)));
		assertEquals(1, service.reqisterFlight(new FlightDetail(12, 1, "Delhi", "Chennai", 700, 90, 10, 4)));
		assertEquals(2, service.fetchAllFlight().size());

		ArrayList<FlightDetail> found = service.fetchFlight("Delhi", "Mumbai");
		assertEquals(1, found.size());
		assertEquals(11, found.get(0).getFlightId());
		assertEquals(500, found.get(0).getAirFare());

		// After the delete only the Delhi-Chennai flight remains, so the Mumbai search comes back
		// empty.
		assertEquals(1, service.deleteFlightById(11));
		assertEquals(1, service.fetchAllFlight().size());
		assertTrue(service.fetchFlight("Delhi", "Mumbai").isEmpty());
	}

	@Test
	public void updateAndDeleteTrain() {
		TrainDao trainDao = new TrainDao();
		assertEquals(1, trainDao.registerTrain(new TrainDetails(7, "Rajdhani", "Delhi", "Howrah", 900, 300, 100, 50)));
		// Name, destination and fare change for train 7, and the updated row is found under the
		// new destination Sealdah.
		assertEquals(1, trainDao.updateTrainById(new TrainDetails(7, "Duronto", "Delhi", "Sealdah", 950, 300, 100, 50)));
		FlightDetail train = new FlightService().fetchFlight("Delhi", "Sealdah").get(0);
		assertEquals(950, train.getAirFare());
		assertEquals(300, train.getSeatCapacityEconomyClass());
		assertEquals(50, train.getSeatCapacityExecutiveClass());

		assertEquals(1, trainDao.deleteTrainById(7));
		// Deleting the train leaves no flights, because both views read the same rows.
		assertTrue(new FlightService().fetchAllFlight().isEmpty());
	}

	@Test
	public void registerAndUpdateUser() throws SQLException {
		UserService service = new UserService();
		assertEquals(1, service.registerUser(user(0, "asha")));
		// The id is taken from displayUserId because registerUser was given 0 as the id.
		int id = new UserDAO().displayUserId();
		assertEquals(1, service.updateUserById(user(id, "asha k")));
		assertEquals("asha k", new UserDAO().viewProfile(id).get(0).getUserName());
		assertTrue(new UserDAO().validateUser(id, "secret"));
		// The stored password differs from the plain text, yet validateUser still accepts
		// "secret", so the check does not compare the raw strings.
		assertNotEquals("secret", storedPassword(id));
		// An id with no matching row gives 0 affected rows.
		assertEquals(0, service.updateUserById(user(id + 1, "nobody")));
	}

	@Test
	public void loginProfileAndLatestUserId() {
		UserService service = new UserService();
		service.registerUser(user(0, "asha"));
		service.registerUser(user(0, "ravi"));
		UserDAO userDAO = new UserDAO();
		// No user has id 0, so login with it fails even with the right password.
		assertFalse(userDAO.validateUser(0, "secret"));
		// After two registrations the returned id belongs to the second user, as the profile check
		// below confirms.
		int id = userDAO.displayUserId();
		assertTrue(userDAO.validateUser(id, "secret"));
		assertFalse(userDAO.validateUser(id, "wrong"));

		UserDetails profile = userDAO.viewProfile(id).get(0);
		assertEquals(id, profile.getUserId());
		assertEquals("ravi", profile.getUserName());
		assertEquals("98100", profile.getPhone());
		assertEquals("ravi@mail.in", profile.getEmailId());
		assertEquals("Pune", profile.getCity());
		assertEquals("MH", profile.getState());
		assertEquals("India", profile.getCountry());
	}

	/**
	 * Every test user has the password "secret" and an email made from the name, so the assertions
	 * can predict both.
	 */
	private UserDetails user(int id, String name) {
		return new UserDetails(id, name, "secret", "98100", name + "@mail.in", "1 Main Rd", "", "Pune", "MH", "India",
				411001, Date.valueOf("1990-05-01"), "customer", "silver");
	}

	/**
	 * This reads the raw column through its own connection, which runs the schema step again, and
	 * the finally block closes that connection even when the query throws.
	 */
	private String storedPassword(int id) throws SQLException {
		Connection con = new DbUtility().connectDatabase();
		try {
			ResultSet rs = con.createStatement().executeQuery("SELECT password FROM User WHERE userId = " + id);
			rs.next();
			return rs.getString(1);
		} finally {
			con.close();
		}
	}
}
