<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>Train Registration</title></head>
<body>
	<h2>Train Registration: ${status}</h2>
	<a href="index.jsp">Home</a>
</body>
</html>
