<html><body>
<h1>Page 1</h1>
<a href="myOwnController.do?action=handlePage0">Page 0</a>
<a href="myOwnController.do?action=handlePage2">Page 2</a>
<a href="loginSecureController.do?action=handleLogout">Log out</a>
</body></html>
