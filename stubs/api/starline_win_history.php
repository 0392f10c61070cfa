{"code":"200","status":"success","message":"Starline wins","data":[{"game":"Starline","date":"2026-12-16","amount":"950"}]}
