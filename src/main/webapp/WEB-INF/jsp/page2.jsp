<html><body>
<h1>Page 2</h1>
<a href="myOwnController.do?action=handlePage0">Page 0</a>
<a href="myOwnController.do?action=handlePage1">Page 1</a>
<a href="loginSecureController.do?action=handleLogout">Log out</a>
</body></html>
