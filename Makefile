M = $(HOME)/.m2/repository
test:
	mvn -q test-compile
	unzip -oq $(M)/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
	unzip -oq target/classes.jar -d target/test-classes
	awk '/ class /{t=$$5} / int /{n=$$4; if(t=="style")gsub("_",".",n); print "ph.garlalin.driver:" t "/" n " = " substr($$6,1,10)}' src/main/java/ph/garlalin/driver/R.java > target/ids.txt
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I $(M)/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
	mvn test
