CREATE TABLE IF NOT EXISTS Carrier (
	carrierId INTEGER PRIMARY KEY,
	carrierName TEXT,
	discountPercentageThirtyDaysAdvanceBooking INTEGER,
	discountPercentageSixtyDaysAdvanceBooking INTEGER,
	discountPercentageNinteyDaysAdvanceBooking INTEGER,
	bulkBookingDiscount INTEGER,
	refundPercentageForTicketCancellation2DaysBeforeTravelDate INTEGER,
	refundPercentageForTicketCancellation10DaysBeforeTravelDate INTEGER,
	refundPercentageForTicketCancellation20DaysBeforeTravelDate INTEGER,
	silverUserDiscount INTEGER,
	goldUserDiscount INTEGER,
	platinumUserDiscount INTEGER
);

CREATE TABLE IF NOT EXISTS Trains (
	flightID INTEGER PRIMARY KEY,
	carrierId INTEGER,
	origin TEXT,
	destination TEXT,
	airfare INTEGER,
	seatCapacityEconomyClass INTEGER,
	seatCapacityBusinessClass INTEGER,
	seatCapacityExecutiveClass INTEGER,
	TrainName TEXT
);

CREATE TABLE IF NOT EXISTS User (
	userId INTEGER PRIMARY KEY,
	userName TEXT,
	password TEXT,
	role TEXT,
	customerCategory TEXT,
	phone TEXT,
	emailId TEXT,
	address1 TEXT,
	address2 TEXT,
	city TEXT,
	state TEXT,
	country TEXT,
	zipcode INTEGER,
	dob DATE
);
