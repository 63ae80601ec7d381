// Stand-in for the app's backend: a small working replacement of the RPC server, the socket,
// the tracker endpoint, file uploads and downloads, translation files and the SSO provider page,
// all served from one origin on this machine. State lives in memory, seeded from seed.json.
// Start: node stubs/backend/server.js [--port N]   (default 8642, 0 = any free port)
'use strict';
const http = require('http');
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');
const { WebSocketServer } = require('ws');
const busboy = require('busboy');

// ---------- state ----------
const START = Date.now();
function rel(v) { // "@<d>d<HH:MM>" or "@-<N>h|m" -> epoch ms; other values unchanged
  if (typeof v !== 'string' || v[0] !== '@') return v;
  let m = /^@(-?\d+)d(\d\d):(\d\d)$/.exec(v);
  if (m) { const d = new Date(START); d.setUTCHours(+m[2], +m[3], 0, 0); return d.getTime() + (+m[1]) * 864e5; }
  m = /^@(-?\d+)([hm])$/.exec(v);
  if (m) return START + (+m[1]) * (m[2] === 'h' ? 36e5 : 6e4);
  return v;
}
function relAll(o) {
  if (Array.isArray(o)) return o.map(relAll);
  if (o && typeof o === 'object') { const r = {}; for (const k in o) r[k] = relAll(o[k]); return r; }
  return rel(o);
}
const db = relAll(JSON.parse(fs.readFileSync(path.join(__dirname, 'seed.json'), 'utf8')));
db.sessions = Object.fromEntries(Object.entries(db.sessions).map(([k, u]) => [k, { userId: u }]));
db.revoked = {};          // removed session keys -> batch error ("kicked")
db.ssoTemp = {};          // SSO temporary keys -> user id
db.socketTokens = {};     // socket login tokens -> session key
db.uploads = [];          // uploaded files {id, name, mime, size, path, userId, usage, createdAt}
db.receipts = []; db.shifts = []; db.sos = []; db.tachoJobs = []; db.reportedKeys = {}; db.pushTokens = {};
db.track = {};            // carId -> tracker points
db.zenreRo = {}; db.routeType = {}; db.autoLogoff = {};
const seq = { next: 10000 };
const nextId = () => ++seq.next;
const UPLOAD_DIR = fs.mkdtempSync(path.join(require('os').tmpdir(), 'backend-stand-in-'));
for (const u of db.users) { u.measurements = u.measurements || { ...db.defaultMeasurements }; u.zendaRix = u.zendaRix || { isEnabled: false, timeout: 15 }; }
for (const t of db.trips) t.fields = {};
for (const v of db.routeFieldValues) { const t = db.trips.find(x => x.id === v.route_id); if (t) t.fields[v.field_name] = v.value; }

// ---------- helpers ----------
class ApiError extends Error {}
const fail = code => { throw new ApiError(code); };
const gmt = ms => ms == null ? null : new Date(ms).toISOString().slice(0, 19).replace('T', ' ');
const parseTime = v => {
  if (v == null || v === '') return null;
  if (typeof v === 'number') return v < 1e12 ? v * 1000 : v;
  if (typeof v === 'object') return parseTime(v.gmt || v.date || v.value);
  const s = String(v).trim();
  if (/^\d+$/.test(s)) return parseTime(+s);
  const t = Date.parse(/[zZ]|[+-]\d\d:?\d\d$/.test(s) ? s.replace(' ', 'T') : s.replace(' ', 'T') + 'Z');
  return isNaN(t) ? null : t;
};
const pad = n => String(n).padStart(2, '0');
const fmtLocal = ms => { const d = new Date(ms); return `${pad(d.getUTCDate())}.${pad(d.getUTCMonth() + 1)}.${d.getUTCFullYear()} ${pad(d.getUTCHours())}:${pad(d.getUTCMinutes())}`; };
const DT = ms => ms == null ? null : { _t: 2240, gmt: gmt(ms), formatted: fmtLocal(ms) };
const UV = (value, unit, label) => ({ _t: 2282, value, unit, label: label || unit, labelShort: unit, formatted: `${Math.round(value * 100) / 100} ${unit}` });
const Err = (field, message, code) => ({ _t: 2283, field, message: message || field, code: code || 0 });
const GP = (lat, lng) => ({ lat, lng, latitude: lat, longitude: lng });
const md5 = s => crypto.createHash('md5').update(String(s)).digest('hex');
const token = () => crypto.randomBytes(16).toString('hex');
const num = v => v == null || v === '' ? null : Number(v);
const ids = v => (Array.isArray(v) ? v : v == null ? [] : [v]).map(Number);
function haversine(a, b) { // metres between [lat,lng] pairs
  const r = x => x * Math.PI / 180, R = 6371000;
  const dLat = r(b[0] - a[0]), dLng = r(b[1] - a[1]);
  const h = Math.sin(dLat / 2) ** 2 + Math.cos(r(a[0])) * Math.cos(r(b[0])) * Math.sin(dLng / 2) ** 2;
  return 2 * R * Math.asin(Math.sqrt(h));
}
const pathLength = p => p.reduce((s, x, i) => i ? s + haversine(p[i - 1], x) : 0, 0);
function polyline(points) { // Google encoded polyline
  let out = '', pl = 0, pg = 0;
  const enc = v => { v = v < 0 ? ~(v << 1) : v << 1; let s = ''; while (v >= 0x20) { s += String.fromCharCode((0x20 | (v & 0x1f)) + 63); v >>= 5; } return s + String.fromCharCode(v + 63); };
  for (const [lat, lng] of points) { const a = Math.round(lat * 1e5), b = Math.round(lng * 1e5); out += enc(a - pl) + enc(b - pg); pl = a; pg = b; }
  return out;
}
const user = id => db.users.find(u => u.id === Number(id));
const car = id => db.cars.find(c => c.id === Number(id));
const fullName = u => u ? [u.name, u.surname].filter(Boolean).join(' ') : '';
function page(list, p) { // page is 1-based; limit defaults to 20
  const limit = Number(p.limit) || 20, pg = Math.max(1, Number(p.page) || 1);
  return { items: list.slice((pg - 1) * limit, pg * limit), page: pg, limit, total: list.length };
}
const search = (list, q, f) => !q ? list : list.filter(x => String(f(x) || '').toLowerCase().includes(String(q).toLowerCase()));

// ---------- JSON shapes the app parses ----------
function jCompany() { const c = db.company; return { _t: 1017, id: c.id, name: c.name, timezone: { _t: 2393, ...c.timezone } }; }
function jDistributor() { return { _t: 1018, ...db.distributor, supportPhone: db.distributor.support_phone, supportEmail: db.distributor.support_email }; }
function jFile(f) {
  if (!f) return null;
  return { _t: 1210, id: f.id, name: f.name, file_name: f.name, mime: f.mime, size: f.size, created_at: gmt(f.createdAt),
    url: `${ORIGIN()}/files/${f.id}/${encodeURIComponent(f.name)}`, thumb_url: f.mime && f.mime.startsWith('image/') ? `${ORIGIN()}/files/${f.id}/${encodeURIComponent(f.name)}` : null };
}
function jUser(u, deep = true) {
  if (!u) return null;
  const c = u.carId ? car(u.carId) : null;
  const o = { _t: 1006, id: u.id, name: u.name, surname: u.surname, title: fullName(u), email: u.email, phone: u.phone || null,
    type: u.type === 'vehicle' ? 'vehicle' : 'driver', isOnline: isOnline(u.id), lastOnlineAt: gmt(u.lastOnlineAt || null),
    company: jCompany(), distributorId: db.distributor.id, distributor: jDistributor() };
  if (deep && c) { o.vehicleTypeCar = jCar(c, false); o.car = o.vehicleTypeCar; }
  if (deep && u.type !== 'vehicle') { const dc = db.cars.find(x => x.driverId === u.id); if (dc) o.driverCar = jCar(dc, false); }
  return o;
}
function jCar(c, deep = true) {
  if (!c) return null;
  const d = c.driverId ? user(c.driverId) : null;
  return { _t: 1001, id: c.id, number: c.number, carName: c.carName, makeModel: c.makeModel, vin: c.vin, icon: c.icon, iconText: c.number,
    vehicleType: c.vehicleType, fuelType: c.fuelType, state: c.state, stateUpdateTime: Math.floor((c.stateAt || START) / 1000),
    address: c.address || null, canChangeDriver: c.canChangeDriver !== false, usableForMobileTracker: true, company: jCompany(),
    driver: deep && d ? jUser(d, false) : null, engineType: { value: c.fuelType, title: c.fuelType, subtypes: [] },
    position: { lat: c.lat, lng: c.lng, point: GP(c.lat, c.lng), gmt: gmt(c.stateAt || START) },
    gps: { _t: 1579, mileage: Math.round(c.mileage / 1000) },
    can: { _t: 1057, mileage: Math.round(c.mileage / 1000), mileageFormatted: UV(Math.round(c.mileage / 1000), 'km'), engineHours: c.engineHours, fuelLevel: c.fuelLevel },
    box: { _t: 1007, id: c.id * 10, model: 'FM-Tracker' }, hasCamera: false, isFavorite: false, warnings: 0 };
}
function jSender(u) { // who wrote a message / who a conversation is with
  const c = u.type === 'vehicle' ? car(u.carId) : null;
  return { _t: 1720, id: u.id, type: u.type === 'vehicle' ? 'car' : 'user', title: fullName(u), userId: u.id, carAccountUserId: c ? u.id : null,
    carId: c ? c.id : null, altUserId: null, isOnline: isOnline(u.id), onlineUpdatedAt: gmt(u.lastOnlineAt || null),
    avatarColor: '#' + md5(u.id).slice(0, 6), avatarIcon: (u.name || '?')[0].toUpperCase(), avatar: { _t: 2429, color: '#' + md5(u.id).slice(0, 6), icon: (u.name || '?')[0].toUpperCase() } };
}

// ---------- sessions ----------
function login(u, extra = {}) {
  const key = token();
  db.sessions[key] = { userId: u.id, ...extra };
  return { _t: 1234, key, user: jUser(u), isTwofaRequired: false };
}
function vehicleUserFor(c) {
  let u = db.users.find(x => x.type === 'vehicle' && x.carId === c.id);
  if (!u) { u = { id: nextId(), type: 'vehicle', email: null, password: null, name: c.number, surname: '', carId: c.id, language: 'en', measurements: { ...db.defaultMeasurements }, zendaRix: { isEnabled: false, timeout: 15 } }; db.users.push(u); }
  return u;
}
const PUBLIC = new Set(['Users__Login', 'Users__LoginAsVehicle', 'DalsaNex__GetArray', 'User\\Sso__GetUrl', 'User\\Sso__Result',
  'Languages__GetArrayClient', 'Translations__GetLinks', 'Translations__Link']);

// ---------- messaging ----------
const conv = id => db.conversations.find(c => c.id === Number(id));
const visibleMsgs = c => db.messages.filter(m => m.conversationId === c.id);
function jMessage(m, me) {
  if (!m) return null;
  const s = user(m.senderId), c = conv(m.conversationId);
  const others = c.memberIds.filter(x => x !== m.senderId);
  const status = m.deletedAt ? 'deleted' : others.length && others.every(x => m.readBy.includes(x)) ? 'read' : 'delivered';
  const sc = s && s.type === 'vehicle' ? car(s.carId) : null, dc = s && s.type !== 'vehicle' ? db.cars.find(x => x.driverId === s.id) : null;
  return { _t: 1731, id: m.id, text: m.deletedAt ? '' : m.text, createdAt: gmt(m.createdAt), isDeleted: !!m.deletedAt, status,
    statusCurrentMember: m.readBy.includes(me) ? 'read' : 'delivered', sender: s ? jSender(s) : null,
    attachments: m.deletedAt ? [] : (m.uploadIds || []).map(id => jFile(db.uploads.find(f => f.id === id))).filter(Boolean),
    gps: m.deletedAt ? [] : (m.gps || []).map(g => ({ _t: 1727, address: g.address || `${g.lat}, ${g.lng}`, point: GP(g.lat, g.lng) })),
    senderCarDriver: sc && sc.driverId ? { _t: 1729, title: fullName(user(sc.driverId)) } : null,
    senderDriverCar: dc ? { _t: 1730, title: dc.number } : null,
    sentPosition: m.position ? { _t: 1728, address: m.position.address || null, point: GP(m.position.lat, m.position.lng) } : null };
}
function jConversation(c, me) {
  const msgs = visibleMsgs(c), last = msgs[msgs.length - 1];
  const other = c.type === 'direct' ? user(c.memberIds.find(x => x !== me)) : null;
  const unread = msgs.filter(m => !m.deletedAt && m.senderId !== me && !m.readBy.includes(me)).length;
  const st = (c.state && c.state[me]) || {};
  const ch = c.channelId ? db.channels.find(x => x.id === c.channelId) : null;
  return { _t: 1723, id: c.id, type: c.type === 'direct' ? 'individual' : 'group', title: ch ? ch.name : c.title || (other ? fullName(other) : 'Group'),
    conversationWith: other ? jSender(other) : null, channel_id: c.channelId || null, memberId: me, isAdmin: false,
    isFavorite: !!st.favorite, isMuted: false, joinedAt: gmt(c.createdAt || START), removedAt: null,
    lastMessage: last ? jMessage(last, me) : null, lastMessageAt: gmt(last ? last.createdAt : c.createdAt || START),
    unreadTotal: unread, unreadTotalFormatted: String(unread), totalAttachmentCount: msgs.reduce((s, m) => s + (m.uploadIds || []).length, 0),
    sortValue: last ? Math.floor(last.createdAt / 1000) : 0, iconColor: '#' + md5('c' + c.id).slice(0, 6), iconType: c.type === 'direct' ? 'user' : 'group' };
}
const myConvs = me => db.conversations.filter(c => c.memberIds.includes(me) && !((c.state || {})[me] || {}).archived);
const unreadTotal = me => myConvs(me).reduce((s, c) => s + jConversation(c, me).unreadTotal, 0);
function msgEvent(t, m, extra) {
  const c = conv(m.conversationId), s = user(m.senderId);
  return { _t: t, conversationId: c.id, channelId: c.channelId || null, medium: 'app', showAlert: true, ...extra };
}
function addMessage(c, senderId, p) {
  const m = { id: nextId(), conversationId: c.id, senderId, text: p.text || p.messageText || '', createdAt: Date.now(), readBy: [senderId],
    uploadIds: ids(p.uploadIds || p.messageFileUploadIds), gps: (p.gps || p.messageFieldsGps || []).map(g => g.point ? { lat: g.point.lat, lng: g.point.lng, address: g.address } : g) };
  db.messages.push(m);
  const s = user(senderId), sc = s.type === 'vehicle' ? s.carId : null;
  for (const uid of c.memberIds) if (uid !== senderId)
    push(uid, msgEvent(1345, m, { messageId: m.id, senderId, senderUserId: senderId, carId: sc, badgeTotal: unreadTotal(uid), badgeTotalFormatted: String(unreadTotal(uid)) }));
  return m;
}
function createConversation(me, p) {
  let members = [me];
  if (p.channelId) { const ch = db.channels.find(x => x.id === Number(p.channelId)) || fail('channel_not_found'); members = [...new Set([me, ...ch.memberIds])]; }
  for (const r of p.receivers || []) {
    const rid = Number(r.id != null ? r.id : r);
    const u = r.type === 'car' ? (user(rid) && user(rid).type === 'vehicle' ? user(rid) : car(rid) && vehicleUserFor(car(rid))) : user(rid);
    if (!u) fail('receiver_not_found');
    members.push(u.id);
  }
  members = [...new Set(members)];
  if (members.length < 2) fail('receivers_required');
  let c = !p.channelId && members.length === 2 && db.conversations.find(x => x.type === 'direct' && x.memberIds.length === 2 && members.every(m => x.memberIds.includes(m)));
  const fresh = !c;
  if (fresh) {
    c = { id: nextId(), type: p.channelId ? 'workspace' : members.length === 2 ? 'direct' : 'group', memberIds: members, title: p.groupTitle || null, channelId: p.channelId ? Number(p.channelId) : null, createdAt: Date.now() };
    db.conversations.push(c);
  } else if (c.state && c.state[me]) c.state[me].archived = false;
  if (p.messageText || (p.messageFileUploadIds || []).length || (p.messageFieldsGps || []).length) addMessage(c, me, p);
  if (fresh) for (const uid of members) if (uid !== me) push(uid, { _t: 1349, conversationId: c.id, channelId: c.channelId, medium: 'app', showAlert: true });
  return c;
}
function setConvState(me, idList, k, v) {
  for (const id of ids(idList)) { const c = conv(id); if (c && c.memberIds.includes(me)) { c.state = c.state || {}; c.state[me] = { ...(c.state[me] || {}), [k]: v }; } }
}
function markRead(me, c, upTo) {
  const changed = [];
  for (const m of visibleMsgs(c)) if (m.senderId !== me && !m.readBy.includes(me) && (!upTo || m.id <= upTo)) { m.readBy.push(me); changed.push(m.id); }
  if (changed.length) for (const uid of c.memberIds) if (uid !== me)
    push(uid, { _t: 1348, conversationId: c.id, channelId: c.channelId || null, messageIds: changed, status: 'read', userId: me, changedAt: gmt(Date.now()), conversationWithCarIds: [], badgeTotal: unreadTotal(uid) });
  return changed;
}
function contactList(me, p) {
  let list = db.users.filter(u => u.id !== me && !u.blocked && u.type !== 'admin');
  list = search(list, p.search, u => fullName(u) + ' ' + (u.email || ''));
  const items = list.map(u => ({ ...jSender(u), isOnlineUpdatedAt: gmt(u.lastOnlineAt || null), name: u.name, surname: u.surname, email: u.email, phone: u.phone || null }));
  const off = Number(p.offset) || 0, lim = Number(p.limit) || 50;
  const channels = db.channels.filter(ch => ch.memberIds.includes(me)).map(ch => ({ id: ch.id, name: ch.name, title: ch.name, type: ch.type, userCount: ch.memberIds.length, canLeave: false, isAdmin: false, isMuted: false, createdAt: gmt(START) }));
  return { items: p.channelContacts ? channels : items.slice(off, off + lim), channels, total: items.length, next_offset: off + lim < items.length ? off + lim : null };
}

// ---------- driving log (trips) and tracker ----------
function tripItem(t) {
  const d = t.driverId ? user(t.driverId) : null, priv = t.fields.type ? t.fields.type === 'private' : !!t.priv;
  return { _t: 1139, id: t.id, type: t.type === 'stop' ? 0 : 1, start: Math.floor(t.start / 1000), end: Math.floor(t.end / 1000),
    distance: t.type === 'stop' ? 0 : Math.round(pathLength(t.path)), place: t.place, priv, isManual: false,
    explanation: t.fields.explanation || null, driver: d ? { _t: 1761, id: d.id, title: fullName(d) } : null, objects: [] };
}
function tripList(p, s) {
  const from = parseTime(p.dateFrom) || 0, to = parseTime(p.dateTo) || Date.now();
  const carId = p.carId != null && Number(p.carId) !== -1 ? Number(p.carId) : null;
  const u = user(s.userId), uid = p.userId != null ? Number(p.userId) : u.type === 'vehicle' ? null : u.id;
  const list = db.trips.filter(t => t.end >= from && t.start <= to && (carId ? t.carId === carId : true) &&
    (carId == null && uid ? t.driverId === uid : true) && (u.type === 'vehicle' ? t.carId === u.carId : true)).sort((a, b) => a.start - b.start);
  const all = list.flatMap(t => t.path);
  const lats = all.map(x => x[0]), lngs = all.map(x => x[1]);
  const sum = k => list.filter(k).reduce((a, t) => a + (t.end - t.start) / 1000, 0);
  return { _t: 1140, items: list.map(tripItem), distance: Math.round(list.filter(t => t.type !== 'stop').reduce((a, t) => a + pathLength(t.path), 0)),
    timeDriving: Math.round(sum(t => t.type !== 'stop')), timeStanding: Math.round(sum(t => t.type === 'stop')), timeIdling: 0,
    ne: all.length ? { _t: 1145, lat: Math.max(...lats), lng: Math.max(...lngs) } : null, sw: all.length ? { _t: 1145, lat: Math.min(...lats), lng: Math.min(...lngs) } : null };
}
function tripPoints(p) {
  const t = db.trips.find(x => x.id === Number(p.sessionId || p.id || p.routeId)) ||
    db.trips.find(x => { const d = parseTime(p.date); return d != null && x.start <= d && x.end >= d; });
  if (!t) return { _t: 1143, items: [], stops: [] };
  const pts = t.samples || t.path.map((c, i, a) => ({ lat: c[0], lng: c[1], ts: t.start + (a.length > 1 ? (t.end - t.start) * i / (a.length - 1) : 0), speed: 0 }));
  const items = pts.map((x, i) => {
    const sp = x.speed || (i ? Math.round(haversine([pts[i - 1].lat, pts[i - 1].lng], [x.lat, x.lng]) / Math.max(1, (x.ts - pts[i - 1].ts) / 1000) * 3.6) : 0);
    return { _t: 1142, ts: Math.floor(x.ts / 1000), speed: sp, coord: { _t: 1145, lat: x.lat, lng: x.lng } };
  });
  const stops = db.trips.filter(x => x.carId === t.carId && x.type === 'stop' && (x.end === t.start || x.start === t.end))
    .map(x => ({ _t: 1707, start: Math.floor(x.start / 1000), end: Math.floor(x.end / 1000), coord: { _t: 1145, lat: x.path[0][0], lng: x.path[0][1] } }));
  return { _t: 1143, items, stops, sessionId: t.id };
}
function trackerUpload(apiKey, coords) {
  const c = db.cars.find(x => x.trackerKey === apiKey);
  if (!c) return null;
  const pts = (coords || []).map(x => ({ lat: +x.latitude, lng: +x.longitude, ts: parseTime(x.time) || Date.now(), speed: Math.round((+x.velocity || 0) * 3.6), accuracy: x.accuracy, bearing: x.bearing }))
    .filter(x => isFinite(x.lat) && isFinite(x.lng)).sort((a, b) => a.ts - b.ts);
  (db.track[c.id] = db.track[c.id] || []).push(...pts);
  for (const x of pts) {
    let t = db.trips.filter(y => y.carId === c.id && y.tracker).pop();
    if (!t || x.ts - t.end > 10 * 60e3) {
      t = { id: nextId(), carId: c.id, driverId: c.driverId, type: 'route', tracker: true, start: x.ts, end: x.ts, path: [], samples: [], place: c.address || 'GPS tracker', priv: false, fields: {} };
      db.trips.push(t);
    }
    if (t.path.length) c.mileage += haversine(t.path[t.path.length - 1], [x.lat, x.lng]);
    t.path.push([x.lat, x.lng]); t.samples.push(x); t.end = Math.max(t.end, x.ts);
    c.lat = x.lat; c.lng = x.lng;
  }
  if (pts.length) setCarState(c, pts[pts.length - 1].speed > 3 ? 'moving' : 'standing');
  return pts.length;
}
function setCarState(c, state) {
  if (c.state === state) return;
  c.state = state; c.stateAt = Date.now();
  pushAll({ _t: 1156, cid: c.id, state });
  const d = c.driverId && user(c.driverId);
  if (d && d.zendaRix.isEnabled && d.type !== 'vehicle') {
    if (state === 'standing') startAutoLogoff(c, d);
    else if (db.autoLogoff[c.id]) { clearTimeout(db.autoLogoff[c.id].timer); delete db.autoLogoff[c.id]; push(d.id, { _t: 1321, carId: c.id, canceledAt: gmt(Date.now()) }); }
  }
}
function startAutoLogoff(c, d, ms) {
  if (db.autoLogoff[c.id]) clearTimeout(db.autoLogoff[c.id].timer);
  const ends = Date.now() + (ms != null ? ms : d.zendaRix.timeout * 60e3);
  db.autoLogoff[c.id] = { driverId: d.id, startedAt: Date.now(), endsAt: ends, timer: setTimeout(() => finishAutoLogoff(c), ends - Date.now()) };
  push(d.id, { _t: 1323, carId: c.id, carNumber: c.number, startedAt: gmt(Date.now()), endsAt: gmt(ends) });
}
function finishAutoLogoff(c) {
  const a = db.autoLogoff[c.id]; if (!a) return;
  delete db.autoLogoff[c.id];
  if (c.driverId === a.driverId) setDriver(c, null);
  push(a.driverId, { _t: 1322, carId: c.id, doneAt: gmt(Date.now()) });
}
function setDriver(c, driverId) {
  const prev = c.driverId;
  if (driverId) for (const o of db.cars) if (o !== c && o.driverId === driverId) { o.driverId = null; pushAll({ _t: 1336, carId: o.id, userId: null, state: o.state }); }
  c.driverId = driverId || null;
  const a = db.autoLogoff[c.id]; if (a && a.driverId !== c.driverId) { clearTimeout(a.timer); delete db.autoLogoff[c.id]; }
  pushAll({ _t: 1336, carId: c.id, userId: c.driverId, previousUserId: prev || null, state: c.state });
}
function distanceDriven(s) {
  const u = user(s.userId), carId = u.type === 'vehicle' ? u.carId : null;
  const mine = db.trips.filter(t => t.type !== 'stop' && (carId ? t.carId === carId : t.driverId === u.id));
  const day0 = new Date(); day0.setUTCHours(0, 0, 0, 0);
  const bucket = (from, days) => {
    const out = [];
    for (let i = 0; i < days; i++) {
      const a = from + i * 864e5, b = a + 864e5, ts = mine.filter(t => t.start >= a && t.start < b);
      out.push({ _t: 2205, date: gmt(a).slice(0, 10), distance: Math.round(ts.reduce((x, t) => x + pathLength(t.path), 0)), time: Math.round(ts.reduce((x, t) => x + (t.end - t.start) / 1000, 0)), source: 'gps' });
    }
    return out;
  };
  const today = bucket(day0.getTime(), 1), week = bucket(day0.getTime() - 6 * 864e5, 7), month = bucket(day0.getTime() - 29 * 864e5, 30);
  const tot = (l, k) => l.reduce((x, g) => x + g[k], 0);
  const o = { _t: 2206, today, week, month };
  for (const [k, l] of [['today', today], ['week', week], ['month', month]]) {
    o[k + 'DistanceTotal'] = tot(l, 'distance'); o[k + 'TimeTotal'] = tot(l, 'time'); o[k + 'DistanceTotalFormatted'] = UV(tot(l, 'distance') / 1000, 'km');
  }
  return o;
}

// ---------- worktime ----------
const wStatus = id => db.worktimeStatuses.find(s => s.id === Number(id));
function jActivity(a) {
  const st = wStatus(a.statusId) || {}, c = a.carId && car(a.carId), cl = a.clientId && db.clients.find(x => x.id === a.clientId), pr = a.projectId && db.projects.find(x => x.id === a.projectId);
  const end = a.endAt || null;
  return { _t: 2187, id: a.id, statusId: a.statusId, name: st.name || a.type || '', productive: !!st.productive, userId: a.userId, user: jUser(user(a.userId), false),
    carId: a.carId || null, car: c ? jCar(c, false) : null, clientId: a.clientId || null, clientName: cl ? cl.name : null, projectId: a.projectId || null, projectName: pr ? pr.name : null,
    description: a.description || '', startAt: DT(a.startAt), endAt: DT(end), durationSec: Math.round(((end || Date.now()) - a.startAt) / 1000),
    startLocation: a.startLocation || null, endLocation: a.endLocation || null, isPending: !!a.pending, isAutomatic: false, isOfflineTime: a.type === 'offline_time',
    isEditableByEmployee: true, isEditableByManager: true, createdAt: DT(a.createdAt || a.startAt) };
}
function dayRange(p, s) {
  const d = parseTime(p.date) || Date.now(), a = new Date(d); a.setUTCHours(0, 0, 0, 0);
  return [a.getTime(), a.getTime() + 864e5];
}
function daySummary(list) {
  const tod = ms => { const d = new Date(ms); return { hour: d.getUTCHours(), minute: d.getUTCMinutes(), second: d.getUTCSeconds() }; };
  const dur = f => Math.round(list.filter(f).reduce((x, a) => x + ((a.endAt || Date.now()) - a.startAt) / 1000, 0));
  return { _t: 2224, startTime: list.length ? tod(list[0].startAt) : null, endTime: list.length && list[list.length - 1].endAt ? tod(list[list.length - 1].endAt) : null,
    productiveTimeSec: dur(a => (wStatus(a.statusId) || {}).productive), unproductiveTimeSec: dur(a => !(wStatus(a.statusId) || {}).productive && a.type !== 'offline_time'),
    offlineTimeSec: dur(a => a.type === 'offline_time'), productive: list.length ? !!(wStatus(list[list.length - 1].statusId) || {}).productive : false };
}
function dailyActivities(p, s) {
  const uid = p.userId ? Number(p.userId) : actingUserId(s), [a, b] = dayRange(p, s);
  return db.activities.filter(x => x.userId === uid && x.startAt < b && (x.endAt || Date.now()) >= a && (p.withPending !== false || !x.pending)).sort((x, y) => x.startAt - y.startAt);
}
function actingUserId(s) { const u = user(s.userId); return u.type === 'vehicle' ? (car(u.carId) || {}).driverId || u.id : u.id; }
function storeActivity(s, it) {
  const uid = it.userId ? Number(it.userId) : actingUserId(s), at = parseTime(it.activityAt) || Date.now();
  const open = db.activities.filter(x => x.userId === uid && !x.endAt).pop();
  const loc = it.location && (it.location.lat != null || it.location.latitude != null) ? GP(+(it.location.lat ?? it.location.latitude), +(it.location.lng ?? it.location.longitude)) : null;
  if (open) { open.endAt = at; open.endLocation = loc; }
  const stop = /stop|end|finish/i.test(it.type || '') || !it.statusId;
  let a = open;
  if (!stop) {
    const u = user(uid), c = u && (u.type === 'vehicle' ? car(u.carId) : db.cars.find(x => x.driverId === uid));
    a = { id: nextId(), userId: uid, statusId: Number(it.statusId), type: it.type || null, carId: c ? c.id : null, startAt: at, endAt: null, startLocation: loc, description: it.description || '', createdAt: Date.now() };
    db.activities.push(a);
  }
  return a;
}

// ---------- RPC methods: (params, session, ctx) -> result object ----------
const me = s => user(s.userId);
const myCar = s => { const u = me(s); return u.type === 'vehicle' ? car(u.carId) : db.cars.find(c => c.driverId === u.id); };
const sections = () => ({ _t: 2004, messaging: true, routes: true, routePlanning: true, obbeRex: true, worktimes: true, vehicleInspections: true,
  drivingBehavior: false, carsharing: true, tripMode: true, sosButton: true, zenlaTra: true, tachoDownloads: true, miveVel: true });
function zendaRix(u) {
  const c = db.cars.find(x => x.driverId === u.id), a = c && db.autoLogoff[c.id];
  return { _t: 1309, item: { _t: 1308, isEnabled: !!u.zendaRix.isEnabled, timeout: u.zendaRix.timeout,
    active: a ? { _t: 1307, carId: c.id, carNumber: c.number, startedAt: gmt(a.startedAt), endsAt: gmt(a.endsAt) } : null } };
}
const M = {
  // --- session ---
  'Users__Login'(p) {
    const u = db.users.find(x => x.email && String(x.email).toLowerCase() === String(p.email || '').trim().toLowerCase());
    if (!u || !u.password || u.password !== p.password) fail('wrong_credentials');
    if (u.blocked) fail('error_blocked');
    if (u.type === 'admin') fail('vehicle_auth_needed');
    return login(u);
  },
  'Users__LoginAsVehicle'(p) {
    const u = db.users.find(x => x.email && String(x.email).toLowerCase() === String(p.email || '').trim().toLowerCase());
    if (!u || !u.password || u.password !== p.password || u.blocked) fail('wrong_credentials');
    const c = car(p.carId) || fail('car_not_found');
    return login(vehicleUserFor(c), { via: u.id });
  },
  'DalsaNex__GetArray'(p) {
    const u = db.users.find(x => x.email && String(x.email).toLowerCase() === String(p.email || p.user || '').trim().toLowerCase());
    if (!u || !u.password || u.password !== (p.password || p.pass)) fail('wrong_credentials');
    const list = search(db.cars, p.search || p.number, c => c.number + ' ' + c.carName);
    const count = (k) => Object.entries(list.reduce((m, c) => (m[c[k]] = (m[c[k]] || 0) + 1, m), {}));
    return { _t: 1112, items: list.map(c => ({ _t: 1111, id: c.id, number: c.number, label: c.carName, icon: c.icon, iconText: c.number, state: c.state, country: 'LV', boxModel: 'FM-Tracker', hasCamera: false, position: { lat: c.lat, lng: c.lng, point: GP(c.lat, c.lng) }, switches: [] })),
      countries: [{ _t: 1114, cc: 'LV', count: list.length }], types: count('vehicleType').map(([type, n]) => ({ _t: 1115, type, count: n })), years: count('year').map(([y, n]) => ({ _t: 1116, year: +y, count: n })) };
  },
  'User\\Sso__GetUrl'(p, s, ctx) {
    const code = String(p.name || '').trim().toLowerCase();
    if (!code || !db.users.some(u => u.sso === code)) return { error: Err('error_sso_code_not_found') };
    return { url: `${ctx.origin}/sso/login?company=${encodeURIComponent(code)}`, error: null };
  },
  'User\\Sso__Result'(p, s, ctx) {
    const uid = db.ssoTemp[ctx.key] || fail('error_sso_auth');
    delete db.ssoTemp[ctx.key];
    return login(user(uid));
  },
  'Users__Logout'(p, s, ctx) { delete db.sessions[ctx.key]; for (const [t, k] of Object.entries(db.socketTokens)) if (k === ctx.key) delete db.socketTokens[t]; return { success: true }; },
  'Users__StorePushToken'(p, s) { db.pushTokens[s.userId] = p.token || p.tag; return { success: true }; },
  'Socket__GetLoginData'(p, s, ctx) {
    const t = token(); db.socketTokens[t] = ctx.key;
    return { socketUrl: `${ctx.origin.replace(/^http/, 'ws')}/socket`, loginData: { token: t, key: ctx.key, userId: s.userId }, token: t };
  },
  // --- driver data, dashboard, sections ---
  'App\\Driver__GetData'(p, s) {
    const u = me(s), st = { _t: 2005, canUseAppAsTracker: true, hasEnabledVehicleSelect: u.type !== 'vehicle', hasPrivateModeEnabled: true, hasPrivateModeWithoutLocHidingEnabled: true, measureDistance: u.measurements.distance, canChangeCar: u.type !== 'vehicle' };
    return { _t: 2007, data: { _t: 2006, availableSections: sections(), settings: st, user: jUser(u), permissions: { canChangeCar: u.type !== 'vehicle' }, privateModeInfo: st, distributorInfo: { distributor: jDistributor() } } };
  },
  'App\\Driver__GetDashboard'(p, s) {
    const c = myCar(s);
    return { _t: 2010, dashboard: { _t: 2009, car: c ? jCar(c) : null, company: jCompany(), distanceDriven: distanceDriven(s),
      mobileTrackerSelectedAuthKey: c ? c.trackerKey : null, mobileTrackerDedicatedCar: c ? jCar(c, false) : null, privateSwitchIsOn: false, privateSwitchChangedGmt: null } };
  },
  'Messaging\\Conversations__GetUnreadCount'(p, s) { const n = unreadTotal(s.userId); return { count: n, unreadTotal: n, unreadTotalFormatted: String(n) }; },
  // --- cars and drivers ---
  'Cars__FilterSort'(p) {
    let list = search(db.cars, p.search, c => `${c.number} ${c.carName} ${c.makeModel}`);
    if (p.state) list = list.filter(c => [].concat(p.state).includes(c.state));
    if (p.sort) list = [...list].sort((a, b) => String(a[p.sort] ?? '').localeCompare(String(b[p.sort] ?? '')) * (p.sortDesc ? -1 : 1));
    const r = page(list, p);
    return { _t: 2165, items: r.items.map(c => jCar(c)), total: r.total };
  },
  'Cars__GetAllStatuses'() { return { _t: 1754, items: Object.fromEntries(Object.entries(db.carStatuses).map(([k, v]) => [k, { _t: 1753, ...v }])) }; },
  'Cars__SetDriver'(p, s) {
    const c = car(p.id || p.carId) || fail('car_not_found');
    const d = Number(p.driverId) || null;
    if (d && !user(d)) fail('driver_not_found');
    const u = me(s);
    if (u.type !== 'vehicle' && d && d !== u.id) fail('no_permission');
    setDriver(c, d || null);
    return { success: true, car: jCar(c) };
  },
  'Users__GetArray'(p, s) {
    let list = db.users.filter(u => u.type === 'driver' && !(p.excludeBlocked && u.blocked));
    if ((p.ids || []).length) list = list.filter(u => ids(p.ids).includes(u.id));
    list = search(list, p.search, u => fullName(u) + ' ' + (u.email || ''));
    const off = Number(p.offset) || 0, lim = Number(p.limit) || 100, items = list.slice(off, off + lim);
    return { _t: 1102, items: items.map(u => jUser(u, false)), sortedIds: items.map(u => u.id), next_offset: off + lim < list.length ? off + lim : null, next_cursor: null };
  },
  'Cars__GetTemperatureSensors'(p) {
    const l = db.temperatureSensors[String(Number(p.id))] || [];
    return { _t: 1622, items: l.map(x => ({ _t: 1621, ...x, fahrenheit: Math.round((x.celsius * 9 / 5 + 32) * 10) / 10, value: `${x.celsius} °C`, gmt: DT(Date.now()) })) };
  },
  'Cars__GetCanData'(p) { const c = car(p.id) || fail('car_not_found'); return { ...jCar(c).can, item: jCar(c).can }; },
  'Cars__GetReadableValues'(p, s) {
    const c = car(p.id || p.carId) || myCar(s);
    if (!c) return { _t: 1108, items: [] };
    const rv = (key, group, value) => ({ _t: 1107, key, keyId: key, group, groupId: group, value: String(value), gmt: DT(c.stateAt || START) });
    return { _t: 1108, items: [rv('mileage', 'can', `${Math.round(c.mileage / 1000)} km`), rv('fuel_level', 'can', `${c.fuelLevel} %`), rv('engine_hours', 'can', `${c.engineHours} h`), rv('state', 'gps', c.state)] };
  },
  'Cars__GetLocationAt'(p) {
    const c = car(p.carId) || fail('car_not_found'), at = parseTime(p.dateTime) || Date.now();
    const pts = (db.track[c.id] || []).filter(x => x.ts <= at), last = pts[pts.length - 1];
    const [lat, lng] = last ? [last.lat, last.lng] : [c.lat, c.lng];
    return { _t: 3045, errors: [], item: { text: reverse(lat, lng).name, point: { lat, lng, point: GP(lat, lng) }, fields: [], updated: gmt(at) } };
  },
  'LocationService__Reverse'(p) { const lat = +p.lat || +p.latitude, lng = +p.lng || +p.longitude; return { _t: 1092, address: jAddress(reverse(lat, lng)) }; },
  // --- messaging ---
  'Messaging\\Conversations__GetArray'(p, s) {
    let list = (p.ids || []).length ? db.conversations.filter(c => ids(p.ids).includes(c.id) && c.memberIds.includes(s.userId)) : myConvs(s.userId);
    if (p.channelId) list = list.filter(c => c.channelId === Number(p.channelId));
    if (p.belongsToChannel != null) list = list.filter(c => !!c.channelId === !!p.belongsToChannel);
    const items = list.map(c => jConversation(c, s.userId)).filter(c => !p.search || String(c.title).toLowerCase().includes(String(p.search).toLowerCase()));
    items.sort((a, b) => (b.isFavorite - a.isFavorite) || (b.sortValue - a.sortValue));
    return { _t: 1736, items };
  },
  'Messaging\\Conversations__Create'(p, s) { const c = createConversation(s.userId, p); return { _t: 1724, items: [jConversation(c, s.userId)] }; },
  'Messaging\\Conversations__SetFavorites'(p, s) { setConvState(s.userId, p.ids, 'favorite', p.isFavorite !== false); return { success: true }; },
  'Messaging\\Conversations__Archive'(p, s) { setConvState(s.userId, p.ids, 'archived', p.isArchived !== false); return { success: true }; },
  'Messaging\\Conversations__SetRead'(p, s) {
    for (const id of ids(p.ids)) { const c = conv(id); if (c && c.memberIds.includes(s.userId)) markRead(s.userId, c); }
    return { _t: 1965, statusChangedGmt: gmt(Date.now()) };
  },
  'Messaging\\Conversations__GetFiles'(p, s) {
    const c = conv(p.conversationId); if (!c || !c.memberIds.includes(s.userId)) fail('conversation_not_found');
    let files = visibleMsgs(c).filter(m => !m.deletedAt).flatMap(m => (m.uploadIds || []).map(id => ({ m, f: db.uploads.find(x => x.id === id) }))).filter(x => x.f);
    const t = String(p.fileType || '').toLowerCase();
    if (/media|image/.test(t)) files = files.filter(x => /^(image|video)\//.test(x.f.mime)); else if (/file|doc/.test(t)) files = files.filter(x => !/^(image|video)\//.test(x.f.mime));
    files.reverse();
    const off = Number(p.cursor) || 0, lim = Number(p.limit) || 30;
    return { _t: 2426, totalCount: files.length, files: files.slice(off, off + lim).map(({ m, f }) => {
      const u = user(m.senderId);
      return { _t: 2423, file: jFile(f), sender: { _t: 2425, id: u.id, type: u.type === 'vehicle' ? 'car' : 'user', data: { _t: 2424, id: u.id, accountUserId: u.id, title: fullName(u), subtitle: u.email, type: u.type, avatar: jSender(u).avatar } } };
    }) };
  },
  'Messaging\\Contacts__GetArray'(p, s) { return contactList(s.userId, p); },
  'Messaging\\Messages__GetArray'(p, s) {
    const c = conv(p.conversationId); if (!c || !c.memberIds.includes(s.userId)) fail('conversation_not_found');
    let list = visibleMsgs(c).filter(m => !p.search || m.text.toLowerCase().includes(String(p.search).toLowerCase()));
    const lim = Number(p.limit) || 50, cur = Number(p.cursor) || 0, dir = String(p.cursorDirection || '').toLowerCase();
    let out, hasPrev, hasNext;
    if (cur && /next|after|newer|up/.test(dir)) { const l = list.filter(m => m.id > cur); out = l.slice(0, lim); hasNext = l.length > lim; hasPrev = true; }
    else if (cur) { const l = list.filter(m => m.id < cur); out = l.slice(-lim); hasPrev = l.length > lim; hasNext = true; }
    else if (p.page) { const pg = Math.max(1, +p.page), end = list.length - (pg - 1) * lim; out = list.slice(Math.max(0, end - lim), Math.max(0, end)); hasPrev = end - lim > 0; hasNext = pg > 1; }
    else { out = list.slice(-lim); hasPrev = list.length > lim; hasNext = false; }
    return { _t: 1738, items: out.map(m => jMessage(m, s.userId)), hasPrev, hasNext };
  },
  'Messaging\\Messages__Get'(p, s) {
    const m = db.messages.find(x => x.id === Number(p.id)); if (!m || !conv(m.conversationId).memberIds.includes(s.userId)) fail('message_not_found');
    return { _t: 1749, item: jMessage(m, s.userId) };
  },
  'Messaging\\Messages__Send'(p, s) {
    const c = conv(p.conversationId); if (!c || !c.memberIds.includes(s.userId)) fail('conversation_not_found');
    if (!(p.text || '').trim() && !ids(p.uploadIds).length && !(p.gps || []).length) fail('message_empty');
    for (const uid of c.memberIds) if (c.state && c.state[uid]) c.state[uid].archived = false;
    return { _t: 1740, item: jMessage(addMessage(c, s.userId, p), s.userId) };
  },
  'Messaging\\Messages__Delete'(p, s) {
    const m = db.messages.find(x => x.id === Number(p.id)); if (!m || m.senderId !== s.userId) fail('message_not_found');
    m.deletedAt = Date.now();
    for (const uid of conv(m.conversationId).memberIds) push(uid, { _t: 1347, conversationId: m.conversationId, messageId: m.id, deletedAt: gmt(m.deletedAt), medium: 'app' });
    return { success: true };
  },
  // --- language, translations, units, auto-removal ---
  'Languages__GetArrayClient'() { return { items: db.languages.map(l => ({ ...l, icon_emoji: l.iconEmoji })) }; },
  'Users__SetLanguage'(p, s) {
    const code = typeof p.language === 'object' && p.language ? p.language.code || p.language.iso6391 : p.language;
    if (!db.languages.some(l => l.code === code || l.iso6391 === code)) fail('language_not_found');
    me(s).language = code; return { success: true, language: code };
  },
  'Translations__GetLinks'(p, s, ctx) {
    const lang = p.lang || p.language || (s && me(s).language) || 'en';
    const langs = db.translations[lang] ? [lang] : ['en'];
    return { _t: 2030, items: langs.map(l => ({ _t: 2029, lang: l, link: `${ctx.origin}/translations/${l}.json`, type: 'app', subtype: 'mobile', distributor_id: db.distributor.id })) };
  },
  'Translations__ReportKeys'(p) { const l = p.lang || p.language || 'en'; db.reportedKeys[l] = [...new Set([...(db.reportedKeys[l] || []), ...(p.keys || [])])]; return { success: true }; },
  'Users__GetMeasurements'(p, s) {
    const lab = x => ({ _t: 2931, ...x, labelLocalized: x.label, labelShortLocalized: x.labelShort });
    return { _t: 2279, measurements: { _t: 2281, ...me(s).measurements }, mappings: db.measurementUnits.map(lab) };
  },
  'Users__StoreMeasurements'(p, s) {
    const m = p.measurements || {};
    for (const k of ['distance', 'volume', 'temperature', 'weight', 'consumption'])
      if (m[k] != null) { if (!db.measurementUnits.some(x => x.type === k && x.label === m[k])) fail('invalid_' + k); me(s).measurements[k] = m[k]; }
    return { _t: 2303, status: 'ok' };
  },
  'User\\ZendaRix__Get'(p, s) { return zendaRix(me(s)); },
  'User\\ZendaRix__Store'(p, s) {
    const u = me(s), t = Number(p.timeout);
    if (p.timeout != null && !(t >= 1 && t <= 1440)) fail('invalid_timeout');
    u.zendaRix = { isEnabled: p.isEnabled != null ? !!p.isEnabled : u.zendaRix.isEnabled, timeout: p.timeout != null ? t : u.zendaRix.timeout };
    return zendaRix(u);
  },
};

function jAddress(a) { return a ? { _t: 1211, name: a.name, city: a.city || null, countryCode: a.countryCode || null, zipCode: a.zipCode || null, point: GP(a.lat, a.lng) } : null; }
function reverse(lat, lng) { // nearest known place within 300 m, else the coordinates
  const known = [...db.pointsOfInterest.filter(x => !x.types.includes('political')).map(x => ({ name: x.vicinity, lat: x.lat, lng: x.lng })), ...db.places.map(x => x.address)];
  const near = known.map(a => ({ a, d: haversine([lat, lng], [a.lat, a.lng]) })).sort((x, y) => x.d - y.d)[0];
  return near && near.d < 300 ? { ...near.a, lat, lng } : { name: `${lat.toFixed(5)}, ${lng.toFixed(5)}`, city: null, countryCode: null, lat, lng };
}

// ---------- RPC endpoint ----------
const norm = n => String(n).replace(/\\\\/g, '\\');
const methodIndex = Object.fromEntries(Object.keys(M).map(k => [k.toLowerCase(), k]));
function rpc(body, key, origin) {
  const calls = Array.isArray(body) ? body : [];
  const ctx = { key, origin };
  const names = calls.map(c => methodIndex[norm(c[0]).toLowerCase()] || norm(c[0]));
  const needsAuth = names.some(n => !PUBLIC.has(n));
  const s = key && db.sessions[key];
  if (needsAuth) {
    if (key && db.revoked[key]) return [{ error: db.revoked[key] }];
    if (!s) return [{ error: 'auth' }];
    if (me(s).blocked) return [{ error: 'blocked' }];
  }
  const out = [];
  for (let i = 0; i < calls.length; i++) {
    const fn = M[names[i]];
    try {
      if (!fn) fail('method_not_found');
      out.push([fn(calls[i][1] || {}, s, ctx) || {}, null]);
    } catch (e) {
      if (!(e instanceof ApiError)) console.error(names[i], e);
      out.push([null, e instanceof ApiError ? e.message : 'server_error']);
    }
  }
  out.push({ error: null });
  return out;
}

// ---------- socket ----------
const sockets = new Set();
const isOnline = uid => [...sockets].some(w => w.userId === uid);
function send(ws, o) { if (ws.readyState === 1) ws.send(JSON.stringify(o)); }
function push(uid, event) { for (const ws of sockets) if (ws.userId === uid) send(ws, { event }); }
function pushAll(event) { for (const ws of sockets) if (ws.userId) send(ws, { event }); }
function findToken(o) { // the login data may come nested or flat
  if (!o || typeof o !== 'object') return null;
  for (const k of ['token', 'key', 'loginData']) if (typeof o[k] === 'string' && (db.socketTokens[o[k]] || db.sessions[o[k]])) return o[k];
  for (const v of Object.values(o)) { const t = findToken(v); if (t) return t; }
  return null;
}
function onSocketFrame(ws, text) {
  if (!text.trim()) return; // ping
  let f; try { f = JSON.parse(text); } catch { return; }
  const name = norm(Array.isArray(f) ? f[0] : f.method || f.m || f.name || f._name || f._c || [f.controller, f.action].filter(Boolean).join('__') || '');
  const params = Array.isArray(f) ? f[1] || {} : f.params || f.p || f.data || f;
  const id = !Array.isArray(f) && f._ != null ? f._ : ++ws.counter;
  if (/login/i.test(name) || (!ws.userId && findToken(f))) {
    const t = findToken(f), key = t && (db.socketTokens[t] || t), s = key && db.sessions[key];
    if (!s || me(s).blocked) { send(ws, { _: id, data: { success: false, error: 'auth' } }); return ws.close(4001, 'auth'); }
    const first = !isOnline(s.userId);
    ws.userId = s.userId; ws.key = key;
    send(ws, { _: id, data: { success: true, userId: s.userId } });
    if (first) pushAll({ _t: 1300, uid: s.userId });
    return;
  }
  const s = ws.key && db.sessions[ws.key];
  if (!s) return send(ws, { _: id, data: { success: false, error: 'auth' } });
  if (/point|tracking/i.test(name)) return send(ws, { _: id, data: tripPoints(params) });
  if (/list|report|route/i.test(name)) return send(ws, { _: id, data: tripList(params, s) });
  send(ws, { _: id, data: { success: false, error: 'method_not_found' } });
}

// ---------- files ----------
function saveUpload(file, userId, usage) {
  const f = { id: nextId(), name: file.name || 'file', mime: file.mime || 'application/octet-stream', size: file.data.length, userId, usage: usage || null, createdAt: Date.now() };
  f.path = path.join(UPLOAD_DIR, String(f.id)); fs.writeFileSync(f.path, file.data); db.uploads.push(f);
  return f;
}
function readMultipart(req) {
  return new Promise((resolve, reject) => {
    const fields = {}, files = [];
    let bb; try { bb = busboy({ headers: req.headers, limits: { fileSize: 20 * 1024 * 1024 } }); } catch (e) { return reject(e); }
    bb.on('field', (k, v) => { fields[k] = v; });
    bb.on('file', (k, stream, info) => { const chunks = []; stream.on('data', c => chunks.push(c)); stream.on('end', () => files.push({ field: k, name: info.filename, mime: info.mimeType, data: Buffer.concat(chunks), truncated: stream.truncated })); });
    bb.on('close', () => resolve({ fields, files })); bb.on('error', reject);
    req.pipe(bb);
  });
}
const PNG_1x1 = Buffer.from('iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYGAAAAAEAAH2FzhVAAAAAElFTkSuQmCC', 'base64');
function staticMap(q) { // a small PNG: grey tile with a red marker, size from the query (max 640)
  const zlib = require('zlib');
  const [w, h] = String(q.get('size') || '200x120').split('x').map(n => Math.min(640, Math.max(1, parseInt(n) || 100)));
  const raw = Buffer.alloc((w * 3 + 1) * h);
  for (let y = 0; y < h; y++) for (let x = 0; x < w; x++) {
    const o = y * (w * 3 + 1) + 1 + x * 3, dx = x - w / 2, dy = y - h / 2, mark = dx * dx + dy * dy < 36;
    raw[o] = mark ? 220 : 200; raw[o + 1] = mark ? 40 : 210; raw[o + 2] = mark ? 40 : 200;
  }
  const crcTable = [...Array(256)].map((_, n) => { let c = n; for (let k = 0; k < 8; k++) c = c & 1 ? 0xedb88320 ^ (c >>> 1) : c >>> 1; return c >>> 0; });
  const crc = b => { let c = 0xffffffff; for (const x of b) c = crcTable[(c ^ x) & 255] ^ (c >>> 8); return (c ^ 0xffffffff) >>> 0; };
  const chunk = (t, d) => { const l = Buffer.alloc(4); l.writeUInt32BE(d.length); const td = Buffer.concat([Buffer.from(t), d]); const c = Buffer.alloc(4); c.writeUInt32BE(crc(td)); return Buffer.concat([l, td, c]); };
  const ihdr = Buffer.alloc(13); ihdr.writeUInt32BE(w, 0); ihdr.writeUInt32BE(h, 4); ihdr[8] = 8; ihdr[9] = 2;
  return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', ihdr), chunk('IDAT', zlib.deflateSync(raw)), chunk('IEND', Buffer.alloc(0))]);
}

// ---------- admin: outside events a dispatcher or the fleet system would cause ----------
const ADMIN = {
  block(b) { const u = user(b.userId) || fail('user_not_found'); u.blocked = true; push(u.id, { _t: 2351 }); return { blocked: u.id }; },
  unblock(b) { const u = user(b.userId) || fail('user_not_found'); u.blocked = false; return { unblocked: u.id }; },
  removeKey(b) {
    const s = db.sessions[b.key] || fail('key_not_found');
    delete db.sessions[b.key]; db.revoked[b.key] = 'kicked';
    push(s.userId, { _t: 2350, hash: md5(b.key) });
    return { removed: md5(b.key) };
  },
  message(b) { // a dispatcher (or any user) writes into a conversation, or starts a direct one
    const from = Number(b.fromUserId || 3);
    const c = b.conversationId ? conv(b.conversationId) || fail('conversation_not_found') : createConversation(from, { receivers: [{ id: b.toUserId, type: 'user' }] });
    return { conversationId: c.id, messageId: addMessage(c, from, { text: b.text || '' }).id };
  },
  carState(b) { const c = car(b.carId) || fail('car_not_found'); setCarState(c, b.state); return { carId: c.id, state: c.state }; },
  autoLogoff(b) { const c = car(b.carId) || fail('car_not_found'); const d = user(c.driverId) || fail('no_driver'); startAutoLogoff(c, d, Number(b.afterMs) || 0); return { carId: c.id, driverId: d.id }; },
  state() { return { sessions: Object.keys(db.sessions).length, uploads: db.uploads.length, messages: db.messages.length, receipts: db.receipts.length, shifts: db.shifts.length, sos: db.sos.length, reportedKeys: db.reportedKeys, pushTokens: db.pushTokens }; },
};

// ---------- HTTP ----------
let PORT = 8642;
const ORIGIN = () => `http://127.0.0.1:${PORT}`;
const originOf = req => `http://${req.headers.host || '127.0.0.1:' + PORT}`;
const readBody = req => new Promise(r => { const c = []; req.on('data', x => c.push(x)); req.on('end', () => r(Buffer.concat(c))); });
function reply(res, code, body, type = 'application/json; charset=utf-8', headers = {}) {
  const b = Buffer.isBuffer(body) ? body : Buffer.from(typeof body === 'string' ? body : JSON.stringify(body));
  res.writeHead(code, { 'Content-Type': type, 'Content-Length': b.length, ...headers }); res.end(b);
}
const html = (title, inner) => `<!doctype html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>${title}</title></head><body>${inner}</body></html>`;
const esc = s => String(s).replace(/[&<>"]/g, c => ({ '&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;' }[c]));

async function handle(req, res) {
  const url = new URL(req.url, 'http://x'), p = url.pathname, q = url.searchParams, origin = originOf(req);
  if (req.method === 'POST' && /^\/rpc\/app\/?$/.test(p)) {
    let body; try { body = JSON.parse((await readBody(req)).toString('utf8') || '[]'); } catch { return reply(res, 400, [{ error: 'bad_request' }]); }
    return reply(res, 200, rpc(body, req.headers.key || '', origin));
  }
  if (req.method === 'POST' && /^\/api\/tracker\/(coords|analytics\/events)$/.test(p)) {
    let body = {}; try { body = JSON.parse((await readBody(req)).toString('utf8') || '{}'); } catch { return reply(res, 400, { status: 'error' }); }
    if (p.endsWith('events')) return db.cars.some(c => c.trackerKey === q.get('apiKey')) ? reply(res, 200, { status: 'ok' }) : reply(res, 401, { status: 'unauthorized' });
    const n = trackerUpload(q.get('apiKey'), body.coordinates);
    return n == null ? reply(res, 401, { status: 'unauthorized' }) : reply(res, 200, { status: 'ok', saved: n });
  }
  if (req.method === 'GET' && p === '/api/app/routeplanning_sygic/route.json') {
    const r = db.planningRoutes.find(x => md5('route' + x.id) === q.get('hash')), pl = db.places.find(x => md5('place' + x.id) === q.get('hash'));
    if (!r && !pl) return reply(res, 404, { error: 'not_found' });
    const stops = r ? [r.start, ...r.placeIds.map(id => db.places.find(x => x.id === id).address), r.end] : [pl.address];
    return reply(res, 200, { name: r ? r.name : pl.address.name, waypoints: stops.map(a => ({ name: a.name, lat: a.lat, lng: a.lng })) });
  }
  if (req.method === 'GET' && p === '/maps/api/staticmap') return reply(res, 200, staticMap(q), 'image/png');
  if (req.method === 'GET' && p === '/maps/api/place/nearbysearch/json') {
    const [lat, lng] = String(q.get('location') || '').split(',').map(Number), radius = Number(q.get('radius')) || 300;
    if (!isFinite(lat) || !isFinite(lng)) return reply(res, 200, { status: 'INVALID_REQUEST', results: [] });
    const results = db.pointsOfInterest.filter(x => haversine([lat, lng], [x.lat, x.lng]) <= radius)
      .map(x => ({ name: x.name, vicinity: x.vicinity, types: x.types, place_id: md5(x.name), geometry: { location: { lat: x.lat, lng: x.lng }, viewport: { northeast: { lat: x.lat + 0.001, lng: x.lng + 0.001 }, southwest: { lat: x.lat - 0.001, lng: x.lng - 0.001 } } } }));
    return reply(res, 200, { status: results.length ? 'OK' : 'ZERO_RESULTS', results, html_attributions: [] });
  }
  if (req.method === 'POST' && /^\/files\/upload(\/message)?\/?$/.test(p)) {
    let mp; try { mp = await readMultipart(req); } catch { return reply(res, 400, { status: 'failed' }); }
    const key = mp.fields.key || q.get('key') || req.headers.key, s = db.sessions[key];
    if (!s) return reply(res, 401, { status: 'failed', error: 'auth' });
    if (!mp.files.length || mp.files.some(f => f.truncated)) return reply(res, 413, { status: 'failed', error: 'error_max_file_size' });
    if (p.includes('message')) {
      const saved = mp.files.map(f => saveUpload(f, s.userId, mp.fields.description || 'message'));
      return reply(res, 200, { status: 'ok', data: { ids: saved.map(f => f.id), files: saved.map(jFile) } });
    }
    const saved = mp.files.map(f => saveUpload({ ...f, name: mp.fields.name || f.name }, s.userId, mp.fields.usage));
    return reply(res, 200, [saved.map(f => ({ ...jFile(f), file: jFile(f) }))]);
  }
  let m = /^\/files\/(\d+)(\/.*)?$/.exec(p);
  if (req.method === 'GET' && m) {
    const f = db.uploads.find(x => x.id === Number(m[1]));
    if (!f) return reply(res, 404, { error: 'not_found' });
    return reply(res, 200, fs.readFileSync(f.path), f.mime, { 'Content-Disposition': `attachment; filename="${f.name.replace(/"/g, '')}"` });
  }
  m = /^\/translations\/([a-z]{2})\.json$/.exec(p);
  if (req.method === 'GET' && m) {
    const t = db.translations[m[1]]; if (!t) return reply(res, 404, { error: 'not_found' });
    const body = JSON.stringify(t), etag = '"' + md5(body) + '"';
    if ((req.headers['if-none-match'] || '').split(/\s*,\s*/).some(x => x === etag || x === etag.slice(1, -1))) { res.writeHead(304, { ETag: etag }); return res.end(); }
    return reply(res, 200, body, 'application/json; charset=utf-8', { ETag: etag });
  }
  if (p === '/sso/login' && req.method === 'GET') {
    const company = q.get('company') || '';
    return reply(res, 200, html('Sign in', `<h3>${esc(company)} single sign-on</h3><form method="post" action="/sso/login"><input type="hidden" name="company" value="${esc(company)}">` +
      `<p><input name="email" placeholder="E-mail"></p><p><input name="password" type="password" placeholder="Password"></p><p><button id="submit" type="submit">Sign in</button></p></form>`), 'text/html; charset=utf-8');
  }
  if (p === '/sso/login' && req.method === 'POST') {
    const f = new URLSearchParams((await readBody(req)).toString('utf8'));
    const u = db.users.find(x => x.email && x.email.toLowerCase() === String(f.get('email') || '').trim().toLowerCase());
    let result = 'success', extra = '';
    if (!u || u.sso !== f.get('company')) result = 'error_user_not_found';
    else if (u.password !== f.get('password')) result = 'error_sso_auth';
    else if (u.blocked) result = 'error_blocked';
    else if (u.type === 'admin') result = 'vehicle_auth_needed';
    else { const t = token(); db.ssoTemp[t] = u.id; extra = `&sso-api-key=${t}`; }
    res.writeHead(302, { Location: `/sso/done?sso-result=${result}${extra}` }); return res.end();
  }
  if (p === '/sso/done') return reply(res, 200, html('Signed in', `<p>${esc(q.get('sso-result'))}</p>`), 'text/html; charset=utf-8');
  m = /^\/admin\/(\w+)$/.exec(p);
  if (req.method === 'POST' && m && ADMIN[m[1]]) {
    let b = {}; try { b = JSON.parse((await readBody(req)).toString('utf8') || '{}'); } catch { }
    try { return reply(res, 200, ADMIN[m[1]](b)); } catch (e) { return reply(res, 400, { error: e.message }); }
  }
  reply(res, 404, { error: 'not_found' });
}

const server = http.createServer((req, res) => handle(req, res).catch(e => { console.error(e); if (!res.headersSent) reply(res, 500, { error: 'server_error' }); }));
const wss = new WebSocketServer({ noServer: true });
server.on('upgrade', (req, sock, head) => {
  if (new URL(req.url, 'http://x').pathname !== '/socket') return sock.destroy();
  wss.handleUpgrade(req, sock, head, ws => {
    ws.counter = 0; sockets.add(ws);
    ws.on('message', d => onSocketFrame(ws, d.toString()));
    ws.on('close', () => {
      sockets.delete(ws);
      if (ws.userId && !isOnline(ws.userId)) { const u = user(ws.userId); if (u) u.lastOnlineAt = Date.now(); pushAll({ _t: 1301, uid: ws.userId }); }
    });
  });
});
const argPort = process.argv.indexOf('--port');
server.listen(argPort > 0 ? Number(process.argv[argPort + 1]) : PORT, '127.0.0.1', () => {
  PORT = server.address().port;
  console.log(`listening on ${PORT}`);
});
