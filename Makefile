V = 14-robolectric-10818077
JAR = target/android-all-$(V).jar
R = src/main/java/dev/android/keystone/R.java

all: $(JAR)
	javac -d target/classes $(R)
	mkdir -p target/res/values
	awk 'BEGIN{print "<resources>"} /class/{t=$$5} /int /{n=$$4; if(t=="style") gsub("_",".",n); print "<public type=\""t"\" name=\""n"\" id=\""substr($$6,1,10)"\"/>"} END{print "</resources>"}' $(R) > target/res/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I $(JAR) -F target/keystone.ap_

$(JAR):
	mvn -q dependency:copy -Dartifact=org.robolectric:android-all:$(V) -DoutputDirectory=target
