<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><title>Available Trains</title></head>
<body>
	<h2>Available Trains</h2>
	<table border="1">
		<tr><th>Id</th><th>Carrier Id</th><th>Origin</th><th>Destination</th><th>Fare</th><th>Economy Seats</th><th>Business Seats</th><th>Executive Seats</th></tr>
		<c:forEach var="f" items="${flightList}">
		<tr><td>${f.flightId}</td><td>${f.carrierId}</td><td>${f.origin}</td><td>${f.destination}</td><td>${f.airFare}</td><td>${f.seatCapacityEconomyClass}</td><td>${f.seatCapacityBusinessClass}</td><td>${f.seatCapacityExecutiveClass}</td></tr>
		</c:forEach>
	</table>
	<a href="index.jsp">Home</a>
</body>
</html>
