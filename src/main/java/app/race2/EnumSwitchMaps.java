package app.race2;
