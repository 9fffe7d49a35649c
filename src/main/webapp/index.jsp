<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>Travel Booking Admin</title></head>
<body>
	<h2>Register a Train</h2>
	<form action="MainController" method="post">
		<input type="hidden" name="actionVal" value="insert">
		Train Id <input type="number" name="trainid" required><br>
		Train Name <input type="text" name="trainname" required><br>
		Origin <input type="text" name="origin" required><br>
		Destination <input type="text" name="destination" required><br>
		Fare <input type="number" name="fare" required><br>
		Tier 1 Seats <input type="number" name="tier1" required><br>
		Tier 2 Seats <input type="number" name="tier2" required><br>
		Tier 3 Seats <input type="number" name="tier3" required><br>
		<input type="submit" value="Register">
	</form>

	<h2>Search Trains</h2>
	<form action="TrainsController" method="post">
		<input type="hidden" name="actionVal" value="search">
		Origin <input type="text" name="origin" required>
		Destination <input type="text" name="destination" required>
		<input type="submit" value="Search">
	</form>

	<h2>Carriers</h2>
	<form action="MainController" method="post">
		<input type="hidden" name="actionVal" value="fetchAll">
		<input type="submit" value="List all Carriers">
	</form>
</body>
</html>
