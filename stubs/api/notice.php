{"notice":"Withdrawals close at 18:00 today"}
