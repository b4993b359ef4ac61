<html><body>
<h1>Security</h1>
<a href="myOwnController.do?action=handlePage0">Log in to the pages</a>
</body></html>
