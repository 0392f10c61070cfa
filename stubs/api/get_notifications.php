[{"title":"Results are out"},{"title":"Market opens at 09:00"}]
