-- Prebuilt game database, shipped as res/raw/score.db (R.raw.score) and copied by
-- GameDatabaseHelper on first run. Rebuild it from the repository root with:
--   sqlite3 src/main/res/raw/score.db < src/main/sql/score.sql
-- Question columns hold string resource names (values/strings.xml), not text.
BEGIN TRANSACTION;

DROP TABLE IF EXISTS android_metadata;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

-- Level 1 starts unlocked; a finished level with a score above 0 unlocks the next.
DROP TABLE IF EXISTS Level;
CREATE TABLE Level (_id INTEGER PRIMARY KEY, Locked INTEGER);
INSERT INTO Level VALUES (1, 0);
INSERT INTO Level VALUES (2, 1);
INSERT INTO Level VALUES (3, 1);
INSERT INTO Level VALUES (4, 1);
INSERT INTO Level VALUES (5, 1);
INSERT INTO Level VALUES (6, 1);
INSERT INTO Level VALUES (7, 1);
INSERT INTO Level VALUES (8, 1);
INSERT INTO Level VALUES (9, 1);
INSERT INTO Level VALUES (10, 1);
INSERT INTO Level VALUES (11, 1);
INSERT INTO Level VALUES (12, 1);

-- correct: the capital; other: a well-known city of the same country; wrong1..4: other cities.
DROP TABLE IF EXISTS Question;
CREATE TABLE Question (_id INTEGER PRIMARY KEY, question TEXT, correct TEXT, other TEXT,
    wrong1 TEXT, wrong2 TEXT, wrong3 TEXT, wrong4 TEXT);
INSERT INTO Question VALUES (1, 'q_france', 'a_paris', 'a_lyon', 'a_marseille', 'a_nice', 'a_brussels', 'a_geneva');
INSERT INTO Question VALUES (2, 'q_germany', 'a_berlin', 'a_munich', 'a_hamburg', 'a_frankfurt', 'a_vienna', 'a_zurich');
INSERT INTO Question VALUES (3, 'q_italy', 'a_rome', 'a_milan', 'a_naples', 'a_turin', 'a_venice', 'a_madrid');
INSERT INTO Question VALUES (4, 'q_spain', 'a_madrid', 'a_barcelona', 'a_seville', 'a_valencia', 'a_lisbon', 'a_porto');
INSERT INTO Question VALUES (5, 'q_portugal', 'a_lisbon', 'a_porto', 'a_braga', 'a_coimbra', 'a_madrid', 'a_seville');
INSERT INTO Question VALUES (6, 'q_united_kingdom', 'a_london', 'a_manchester', 'a_edinburgh', 'a_liverpool', 'a_dublin', 'a_birmingham');
INSERT INTO Question VALUES (7, 'q_australia', 'a_canberra', 'a_sydney', 'a_melbourne', 'a_perth', 'a_brisbane', 'a_wellington');
INSERT INTO Question VALUES (8, 'q_canada', 'a_ottawa', 'a_toronto', 'a_montreal', 'a_vancouver', 'a_quebec_city', 'a_washington');
INSERT INTO Question VALUES (9, 'q_united_states', 'a_washington', 'a_new_york', 'a_los_angeles', 'a_chicago', 'a_boston', 'a_ottawa');
INSERT INTO Question VALUES (10, 'q_brazil', 'a_brasilia', 'a_rio_de_janeiro', 'a_sao_paulo', 'a_salvador', 'a_buenos_aires', 'a_lima');
INSERT INTO Question VALUES (11, 'q_japan', 'a_tokyo', 'a_osaka', 'a_kyoto', 'a_yokohama', 'a_seoul', 'a_beijing');
INSERT INTO Question VALUES (12, 'q_china', 'a_beijing', 'a_shanghai', 'a_hong_kong', 'a_guangzhou', 'a_tokyo', 'a_seoul');
INSERT INTO Question VALUES (13, 'q_india', 'a_new_delhi', 'a_mumbai', 'a_kolkata', 'a_chennai', 'a_bangalore', 'a_karachi');
INSERT INTO Question VALUES (14, 'q_turkey', 'a_ankara', 'a_istanbul', 'a_izmir', 'a_antalya', 'a_bursa', 'a_athens');
INSERT INTO Question VALUES (15, 'q_switzerland', 'a_bern', 'a_zurich', 'a_geneva', 'a_basel', 'a_lausanne', 'a_vienna');
INSERT INTO Question VALUES (16, 'q_egypt', 'a_cairo', 'a_alexandria', 'a_giza', 'a_luxor', 'a_tunis', 'a_khartoum');
INSERT INTO Question VALUES (17, 'q_nigeria', 'a_abuja', 'a_lagos', 'a_kano', 'a_ibadan', 'a_accra', 'a_nairobi');
INSERT INTO Question VALUES (18, 'q_morocco', 'a_rabat', 'a_casablanca', 'a_marrakesh', 'a_fez', 'a_tunis', 'a_algiers');
INSERT INTO Question VALUES (19, 'q_new_zealand', 'a_wellington', 'a_auckland', 'a_christchurch', 'a_queenstown', 'a_canberra', 'a_sydney');
INSERT INTO Question VALUES (20, 'q_greece', 'a_athens', 'a_thessaloniki', 'a_patras', 'a_heraklion', 'a_nicosia', 'a_ankara');

DROP TABLE IF EXISTS Flags;
CREATE TABLE Flags (_id INTEGER PRIMARY KEY, code TEXT);
INSERT INTO Flags VALUES (1, 'fr');
INSERT INTO Flags VALUES (2, 'de');
INSERT INTO Flags VALUES (3, 'it');
INSERT INTO Flags VALUES (4, 'es');
INSERT INTO Flags VALUES (5, 'pt');
INSERT INTO Flags VALUES (6, 'gb');
INSERT INTO Flags VALUES (7, 'au');
INSERT INTO Flags VALUES (8, 'ca');
INSERT INTO Flags VALUES (9, 'us');
INSERT INTO Flags VALUES (10, 'br');
INSERT INTO Flags VALUES (11, 'jp');
INSERT INTO Flags VALUES (12, 'cn');
INSERT INTO Flags VALUES (13, 'in');
INSERT INTO Flags VALUES (14, 'tr');
INSERT INTO Flags VALUES (15, 'ch');
INSERT INTO Flags VALUES (16, 'eg');
INSERT INTO Flags VALUES (17, 'ng');
INSERT INTO Flags VALUES (18, 'ma');
INSERT INTO Flags VALUES (19, 'nz');
INSERT INTO Flags VALUES (20, 'gr');

-- _id is the country's Flags _id. Rows are not in alphabetical order: CountryList orders by country.
DROP TABLE IF EXISTS en;
CREATE TABLE en (_id INTEGER, country TEXT, capital TEXT, wiki TEXT);
INSERT INTO en VALUES (9, 'United States', 'Washington, D.C.', 'http://en.wikipedia.org/wiki/United_States');
INSERT INTO en VALUES (3, 'Italy', 'Rome', 'http://en.wikipedia.org/wiki/Italy');
INSERT INTO en VALUES (17, 'Nigeria', 'Abuja', 'http://en.wikipedia.org/wiki/Nigeria');
INSERT INTO en VALUES (1, 'France', 'Paris', 'http://en.wikipedia.org/wiki/France');
INSERT INTO en VALUES (12, 'China', 'Beijing', 'http://en.wikipedia.org/wiki/China');
INSERT INTO en VALUES (6, 'United Kingdom', 'London', 'http://en.wikipedia.org/wiki/United_Kingdom');
INSERT INTO en VALUES (20, 'Greece', 'Athens', 'http://en.wikipedia.org/wiki/Greece');
INSERT INTO en VALUES (14, 'Turkey', 'Ankara', 'http://en.wikipedia.org/wiki/Turkey');
INSERT INTO en VALUES (2, 'Germany', 'Berlin', 'http://en.wikipedia.org/wiki/Germany');
INSERT INTO en VALUES (19, 'New Zealand', 'Wellington', 'http://en.wikipedia.org/wiki/New_Zealand');
INSERT INTO en VALUES (7, 'Australia', 'Canberra', 'http://en.wikipedia.org/wiki/Australia');
INSERT INTO en VALUES (11, 'Japan', 'Tokyo', 'http://en.wikipedia.org/wiki/Japan');
INSERT INTO en VALUES (4, 'Spain', 'Madrid', 'http://en.wikipedia.org/wiki/Spain');
INSERT INTO en VALUES (16, 'Egypt', 'Cairo', 'http://en.wikipedia.org/wiki/Egypt');
INSERT INTO en VALUES (8, 'Canada', 'Ottawa', 'http://en.wikipedia.org/wiki/Canada');
INSERT INTO en VALUES (13, 'India', 'New Delhi', 'http://en.wikipedia.org/wiki/India');
INSERT INTO en VALUES (5, 'Portugal', 'Lisbon', 'http://en.wikipedia.org/wiki/Portugal');
INSERT INTO en VALUES (18, 'Morocco', 'Rabat', 'http://en.wikipedia.org/wiki/Morocco');
INSERT INTO en VALUES (10, 'Brazil', 'Brasília', 'http://en.wikipedia.org/wiki/Brazil');
INSERT INTO en VALUES (15, 'Switzerland', 'Bern', 'http://en.wikipedia.org/wiki/Switzerland');

COMMIT;
