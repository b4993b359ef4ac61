<html><body>
<h1>Page 0</h1>
<a href="myOwnController.do?action=handlePage1">Page 1</a>
<a href="myOwnController.do?action=handlePage2">Page 2</a>
<a href="loginSecureController.do?action=handleLogout">Log out</a>
</body></html>
